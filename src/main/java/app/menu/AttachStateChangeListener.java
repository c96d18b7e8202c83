/*
 * One attach-state listener whose type picks both the meaning of target and the cleanup it
 * performs. Type 0 is a cascading popup and type 1 a standard popup. Type 2 is a Compose
 * accessibility delegate, type 3 a compose view, and any other value means target is a coroutine
 * Job. Only type 2 acts on attach, registering accessibility listeners and a content capture
 * session that its detach branch removes again. Detach otherwise drops a popup's layout listener,
 * disposes a composition unless an ancestor pools views, or cancels the job. Target must have the
 * class its type implies, or the cast throws ClassCastException.
 */
package app.menu;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import kotlinx.coroutines.Job;

import java.util.Iterator;

import androidx.appcompat.view.menu.MenuPopupObservers;
import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AbstractComposeView;

import ro.cytavik.hma.R;

public final class AttachStateChangeListener implements View.OnAttachStateChangeListener {

    /**
     * Fixed at construction; it selects the switch branch in both callbacks.
     */
    public final int type;
    public final Object target;

    public AttachStateChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.type) {
            // Each registration made here is undone in the matching detach branch, so attach and
            // detach stay paired across repeated attachments.
            case 2: {
                AndroidComposeViewAccessibilityDelegateCompat host = (AndroidComposeViewAccessibilityDelegateCompat)target;
                AccessibilityManager manager = AccessibilityDelegateFields.accessibilityManager(host);
                manager.addAccessibilityStateChangeListener(AccessibilityDelegateFields.enabledStateListener(host));
                manager.addTouchExplorationStateChangeListener(AccessibilityDelegateFields.touchExplorationStateListener(host));
                // Content capture calls are gated by API level: setting the importance needs level
                // 30, and reading the session needs level 29.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    androidx.compose.ui.platform.coreshims.ViewCompatShims.setImportantForContentCapture(view, 1);
                }

                ContentCaptureSession session;
                androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat captureSession;
                // On older devices, or when the view has no session, null is stored so the
                // delegate holds no stale session.
                if (sdk >= 29 && (session = view.getContentCaptureSession()) != null) {
                    captureSession = androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                } else {
                    captureSession = null;
                }
                AccessibilityDelegateFields.setContentCaptureSession(host, captureSession);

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
                ShowableListMenu cascading = (ShowableListMenu)target;
                ViewTreeObserver observer = MenuPopupObservers.treeObserver(cascading);
                ViewTreeObserver currentObserver;
                // A null observer means no layout listener was ever registered, so there is
                // nothing to remove.
                if (observer != null) {
                    // A dead ViewTreeObserver throws IllegalStateException on use, so it is
                    // swapped for the view's current observer before the removal.
                    if (!observer.isAlive()) {
                        MenuPopupObservers.setTreeObserver(cascading, view.getViewTreeObserver());
                    }

                    currentObserver = MenuPopupObservers.treeObserver(cascading);
                    currentObserver.removeGlobalOnLayoutListener(MenuPopupObservers.globalLayoutListener(cascading));
                }

                // The listener unregisters itself, so it runs at most once for this popup.
                view.removeOnAttachStateChangeListener(this);
                return;

            case 1:
                ShowableListMenu standard = (ShowableListMenu)target;
                ViewTreeObserver treeObserver = MenuPopupObservers.treeObserver(standard);
                ViewTreeObserver activeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        MenuPopupObservers.setTreeObserver(standard, view.getViewTreeObserver());
                    }

                    activeObserver = MenuPopupObservers.treeObserver(standard);
                    activeObserver.removeGlobalOnLayoutListener(MenuPopupObservers.globalLayoutListener(standard));
                }

                view.removeOnAttachStateChangeListener(this);
                return;

            case 2:
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat)target;
                // Cancels any pending semantics check, so it cannot run after the view has left
                // the window.
                AccessibilityDelegateFields.handler(delegate).removeCallbacks(AccessibilityDelegateFields.semanticsChangeChecker(delegate));
                AccessibilityManager accessibilityManager = AccessibilityDelegateFields.accessibilityManager(delegate);
                accessibilityManager.removeAccessibilityStateChangeListener(AccessibilityDelegateFields.enabledStateListener(delegate));
                accessibilityManager.removeTouchExplorationStateChangeListener(AccessibilityDelegateFields.touchExplorationStateListener(delegate));
                AccessibilityDelegateFields.setContentCaptureSession(delegate, null);
                return;

            case 3:
                AbstractComposeView host = (AbstractComposeView)target;
                ViewParent parent = host.getParent();
                // generateSequence follows getParent upward and stops at the first null, so the
                // walk ends at the root.
                Iterator parents = kotlin.sequences.SequencesKt.generateSequence(parent, (kotlin.jvm.functions.Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();
                // Skip disposal while any ancestor is a pooling container.
                boolean pooled;
                while(true) {
                    boolean hasNext = parents.hasNext();
                    pooled = false;
                    if (hasNext) {
                        ViewParent next = (ViewParent)parents.next();
                        if (next instanceof View) {
                            // A missing tag, or a tag that is not Boolean, counts as false. Only
                            // an ancestor tagged Boolean true sets pooled, and that keeps the
                            // composition alive.
                            Object tag = ((View)next).getTag(R.id.is_pooling_container_tag);
                            Boolean flag;
                            if ((tag instanceof Boolean)) {
                                flag = (Boolean)tag;
                            } else {
                                flag = null;
                            }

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
                    host.disposeComposition();
                }

                return;

            // Unregisters first, then cancels the job with no cause, tying the job's lifetime to
            // this attachment.
            default:
                view.removeOnAttachStateChangeListener(this);
                ((Job)target).cancel((java.util.concurrent.CancellationException)null);
                return;
        }
    }
}
