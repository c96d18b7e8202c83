package app.menu;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import gb.v0_2;

import java.util.Iterator;

import app.menu.i_2;
import app.menu.w_2;

import app.ui.screens2.o0_2;
import app.ui.screens2.r3_2;

import ro.cytavik.hma.R;

/**
 * One listener for several targets chosen by type: 0 cascading popup, 1 standard popup, 2
 * accessibility host o0_2, 3 r1.a_2 host, any other value v0_2.
 */
public final class AttachStateChangeListener implements View.OnAttachStateChangeListener {

    public final int type;
    public final Object target;

    public AttachStateChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 2: {
                o0_2 host = (o0_2)target;
                AccessibilityManager manager = host.z;
                manager.addAccessibilityStateChangeListener(host.A);
                manager.addTouchExplorationStateChangeListener(host.B);
                int sdk = Build.VERSION.SDK_INT;
                // The t1.f_2 call with argument 1 is made only on API 30 and up.
                if (sdk >= 30) {
                    t1.f_2.a(view, 1);
                }

                ContentCaptureSession session;
                p4.e_2 captureSession;
                // Content capture sessions exist only from API 29; below that, or with no session,
                // null is stored.
                if (sdk >= 29 && (session = t1.e_2.a(view)) != null) {
                    captureSession = new p4.e_2(session, view);
                } else {
                    captureSession = null;
                }
                ro.cytavik.hma.R = captureSession;

                return;
            }

            default: return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0:
                i_2 cascading = (i_2)target;
                // A cached observer may have died since it was taken; a dead one throws on use, so
                // it is replaced with the view's current one first.
                ViewTreeObserver observer = ro.cytavik.hma.R;
                ViewTreeObserver currentObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        ro.cytavik.hma.R = view.getViewTreeObserver();
                    }

                    currentObserver = ro.cytavik.hma.R;
                    currentObserver.removeGlobalOnLayoutListener(cascading.C);
                }

                // The listener removes itself so it fires only once per attachment.
                view.removeOnAttachStateChangeListener(this);
                return;

            case 1:
                w_2 standard = (w_2)target;
                ViewTreeObserver treeObserver = standard.I;
                ViewTreeObserver activeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        standard.I = view.getViewTreeObserver();
                    }

                    activeObserver = standard.I;
                    activeObserver.removeGlobalOnLayoutListener(standard.C);
                }

                view.removeOnAttachStateChangeListener(this);
                return;

            case 2:
                o0_2 delegate = (o0_2)target;
                // Cancels pending work and removes the listeners added on attach, so the host does
                // not leak past detach.
                delegate.D.removeCallbacks(delegate.f0);
                AccessibilityManager accessibilityManager = delegate.z;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.A);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.B);
                ro.cytavik.hma.R = null;
                return;

            case 3:
                r1.a_2 host = (r1.a_2)target;
                ViewParent parent = host.getParent();
                // Walks the ancestors of the host's parent, looking for a pooling-container tag.
                Iterator parents = eb.m_2.w0(a3.o0_2.v, parent).iterator();
                // Skip disposal while any ancestor is a pooling container.
                boolean pooled;
                while(true) {
                    boolean hasNext = parents.hasNext();
                    pooled = false;
                    if (hasNext) {
                        ViewParent next = (ViewParent)parents.next();
                        if (next instanceof View) {
                            Object tag = ((View)next).getTag(R.id.is_pooling_container_tag);
                            Boolean flag;
                            if ((tag instanceof Boolean)) {
                                flag = (Boolean)tag;
                            } else {
                                flag = null;
                            }

                            // A missing or non-Boolean tag counts as false.
                            if (flag != null ? flag : false) {
                                pooled = true;
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }

                if (!pooled) {
                    // Disposes the composition and clears it only when no ancestor pools it; the
                    // layout request lets the view lay out without it.
                    r3_2 composition = host.v;
                    if (composition != null) {
                        composition.a();
                    }

                    host.v = null;
                    host.requestLayout();
                }

                return;

            default:
                // Removes itself, then calls c(null) on the v0_2 target.
                view.removeOnAttachStateChangeListener(this);
                ((v0_2)target).c(null);
                return;
        }
    }
}
