/*
 * Lets a touch that starts on an action item open its popup and drag into it. ForwardingListener
 * calls onForwardingStarted, which invokes the item. It then asks getPopup whether a shown popup
 * exists to receive the forwarded events. Both methods read the view's callback, invoker and item
 * data on every call, so nothing is cached between gestures.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;

import androidx.appcompat.view.menu.ActionMenuItemViewFields;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.appcompat.widget.ForwardingListener;

/**
 * Connects an action menu item view to its overflow popup.
 * (AppCompat's ActionMenuItemView.ActionMenuItemForwardingListener; the view's package-private fields are read
 * through ActionMenuItemViewFields, and the popup comes from the callback's getPopup.)
 */
public final class ActionMenuItemHolder extends ForwardingListener {
    public final ActionMenuItemView view;

    public ActionMenuItemHolder(ActionMenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final ShowableListMenu getPopup() {
        // Either the callback or its popup may be missing. Both cases yield null, which tells
        // ForwardingListener there is nothing to forward to.
        ActionMenuItemView.PopupCallback popupCallback = ActionMenuItemViewFields.popupCallback(view);

        if (popupCallback != null) {
            ShowableListMenu menu = popupCallback.getPopup();

            if (menu != null) {
                return menu;
            }
        }
        return null;
    }

    @Override
    protected final boolean onForwardingStarted() {
        MenuBuilder.ItemInvoker invoker = ActionMenuItemViewFields.itemInvoker(view);

        // Forwarding begins only when invoking the item succeeded and the popup is now on screen.
        // Any other outcome returns false and leaves the touches with the view.
        if (invoker != null && invoker.invokeItem(ActionMenuItemViewFields.itemData(view))) {
            ShowableListMenu popup = getPopup();

            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
