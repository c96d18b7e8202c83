// The package-private parts of AppCompat's CascadingMenuPopup and StandardMenuPopup that the app's copy of their
// global-layout listener (app.menu.PopupLayoutListener) reads; only this package can name them.
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class MenuPopupFields {
    private MenuPopupFields() {
    }

    /** The windows of a cascading popup's open menus (mShowingMenus' windows), first the outermost. */
    public static List<MenuPopupWindow> showingWindows(ShowableListMenu cascading) {
        // CascadingMenuInfo is private to CascadingMenuPopup in source; its public window field is read reflectively.
        List<MenuPopupWindow> windows = new ArrayList<>();
        // The list follows the order of mShowingMenus.
        for (Object info : ((CascadingMenuPopup) cascading).mShowingMenus) {
            try {
                // getField finds only public fields. The checked reflection exception is rethrown
                // unchecked, keeping it as the cause.
                windows.add((MenuPopupWindow) info.getClass().getField("window").get(info));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return windows;
    }

    /** A standard popup's window (mPopup). */
    public static MenuPopupWindow window(ShowableListMenu standard) {
        // Throws ClassCastException unless the popup is a StandardMenuPopup.
        return ((StandardMenuPopup) standard).mPopup;
    }

    /** The anchor view a cascading or standard popup is shown at (mShownAnchorView). */
    public static View shownAnchor(ShowableListMenu popup) {
        if (popup instanceof CascadingMenuPopup) {
            return ((CascadingMenuPopup) popup).mShownAnchorView;
        }
        // Any popup that is not cascading is cast to StandardMenuPopup; any other ShowableListMenu
        // throws ClassCastException.
        return ((StandardMenuPopup) popup).mShownAnchorView;
    }
}
