// The package-private tree observer and global-layout listener of AppCompat's CascadingMenuPopup and StandardMenuPopup
// that the app's copy of their attach-state listener (app.menu.AttachStateChangeListener) reads and renews; only this
// package can name them.
package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

public final class MenuPopupObservers {
    private MenuPopupObservers() {
    }

    /** The tree observer the popup's global-layout listener was added to (mTreeObserver). */
    public static ViewTreeObserver treeObserver(ShowableListMenu popup) {
        // A popup that is not cascading is cast to StandardMenuPopup, so any other
        // ShowableListMenu throws ClassCastException. The same holds in the methods below.
        if (popup instanceof CascadingMenuPopup) {
            return ((CascadingMenuPopup) popup).mTreeObserver;
        }
        return ((StandardMenuPopup) popup).mTreeObserver;
    }

    /** Renews the popup's tree observer (mTreeObserver). */
    public static void setTreeObserver(ShowableListMenu popup, ViewTreeObserver observer) {
        // This only replaces the field; the global-layout listener is not added to the new
        // observer here.
        if (popup instanceof CascadingMenuPopup) {
            ((CascadingMenuPopup) popup).mTreeObserver = observer;
        } else {
            ((StandardMenuPopup) popup).mTreeObserver = observer;
        }
    }

    /** The popup's global-layout listener (mGlobalLayoutListener). */
    public static ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener(ShowableListMenu popup) {
        if (popup instanceof CascadingMenuPopup) {
            return ((CascadingMenuPopup) popup).mGlobalLayoutListener;
        }
        return ((StandardMenuPopup) popup).mGlobalLayoutListener;
    }
}
