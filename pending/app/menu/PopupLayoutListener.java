package app.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Iterator;

import app.menu.h_2;
import app.menu.i_2;
import app.menu.o_2;
import app.menu.w_2;

/**
 * Keeps a shown popup in step with its anchor on every global layout pass; type 0 is the cascading
 * popup, any other value the standard one.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final o_2 popup;

    public PopupLayoutListener(o_2 popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int type = this.type;
        o_2 popup = this.popup;

        switch(type) {
            case 0:
                i_2 cascading = (i_2)popup;
                if (cascading.k()) {
                    // Runs only when the first menu's N flag is false and at least one menu is
                    // open.
                    if (cascading.B.size() > 0 && !((h_2)cascading.B.get(0)).a.N) {
                        View anchor = cascading.I;
                        // An anchor that is gone or hidden closes the popup rather than leaving it
                        // floating.
                        if (anchor != null && anchor.isShown()) {
                            Iterator iterator = cascading.B.iterator();

                            while(iterator.hasNext()) {
                                h_2 info = (h_2)iterator.next();
                                // Calls c() on every open cascaded menu so each matches the
                                // anchor's new layout.
                                info.a.c();
                            }
                        } else {
                            cascading.dismiss();
                        }
                    }
                }
                return;

            default:
                w_2 standard = (w_2)popup;
                if (standard.k()) {
                    // Skips the work when the N flag is set.
                    if (!standard.B.N) {
                        View shownAnchor = standard.G;
                        if (shownAnchor != null && shownAnchor.isShown()) {
                            standard.B.c();
                        } else {
                            standard.dismiss();
                        }
                    }
                }

                return;
        }
    }
}
