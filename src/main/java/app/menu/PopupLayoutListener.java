/*
 * Runs after every layout pass of the view tree while registered. When a non-modal popup is
 * showing, it re-shows its windows if the anchor is still visible, and otherwise dismisses the
 * popup. Modal popups and hidden popups are left untouched. Popup internals are read anew on each
 * call, so changes to the shown windows or the anchor between passes are picked up.
 */
package app.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Iterator;

import androidx.appcompat.view.menu.MenuPopupFields;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.MenuPopupWindow;
import java.util.List;

/**
 * Keeps a shown popup in step with its anchor on every global layout pass; type 0 is the cascading
 * popup, any other value the standard one.
 * (AppCompat's CascadingMenuPopup and StandardMenuPopup global-layout listeners; their package-private parts are
 * read through MenuPopupFields.)
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final ShowableListMenu popup;

    public PopupLayoutListener(ShowableListMenu popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int type = this.type;
        ShowableListMenu popup = this.popup;

        switch(type) {
            case 0:
                ShowableListMenu cascading = popup;
                if (cascading.isShowing()) {
                    // An empty window list means nothing to reposition. Only the first window's
                    // modality is checked, and that decision then applies to all of the cascade's
                    // windows.
                    if (MenuPopupFields.showingWindows(cascading).size() > 0 && !MenuPopupFields.showingWindows(cascading).get(0).isModal()) {
                        View anchor = MenuPopupFields.shownAnchor(cascading);
                        if (anchor != null && anchor.isShown()) {
                            // Calling show on a window that is already shown updates its position,
                            // so every cascaded level follows the moved anchor.
                            Iterator iterator = MenuPopupFields.showingWindows(cascading).iterator();

                            while(iterator.hasNext()) {
                                MenuPopupWindow window = (MenuPopupWindow) iterator.next();
                                window.show();
                            }
                        } else {
                            // An anchor that is gone or hidden leaves the popup nowhere to attach,
                            // so the whole cascade is closed.
                            cascading.dismiss();
                        }
                    }
                }
                return;

            default:
                ShowableListMenu standard = popup;
                if (standard.isShowing()) {
                    if (!MenuPopupFields.window(standard).isModal()) {
                        View shownAnchor = MenuPopupFields.shownAnchor(standard);
                        if (shownAnchor != null && shownAnchor.isShown()) {
                            // Re-showing the single window repositions it against the anchor's new
                            // layout.
                            MenuPopupFields.window(standard).show();
                        } else {
                            standard.dismiss();
                        }
                    }
                }

                return;
        }
    }
}
