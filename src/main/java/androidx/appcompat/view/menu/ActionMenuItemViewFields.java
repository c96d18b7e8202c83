// The package-private fields of AppCompat's ActionMenuItemView that the app's copy of its forwarding listener
// (app.menu.ActionMenuItemHolder) reads; only this package can name them.
package androidx.appcompat.view.menu;

public final class ActionMenuItemViewFields {
    /**
     * This class lives in AppCompat's package because the fields are package-private. A rename
     * there breaks it at compile time. It holds static accessors only and is never instantiated.
     */
    private ActionMenuItemViewFields() {
    }

    /** mPopupCallback: the callback giving the view's overflow popup. */
    public static ActionMenuItemView.PopupCallback popupCallback(ActionMenuItemView view) {
        return view.mPopupCallback;
    }

    /** mItemInvoker: what invokes the view's menu item. */
    public static MenuBuilder.ItemInvoker itemInvoker(ActionMenuItemView view) {
        return view.mItemInvoker;
    }

    /** mItemData: the view's menu item. */
    public static MenuItemImpl itemData(ActionMenuItemView view) {
        return view.mItemData;
    }
}
