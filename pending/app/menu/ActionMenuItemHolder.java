package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;

import app.menu.b_2;
import app.menu.l_2;
import app.menu.o_2;
import app.menu.r_2;
import app.menu.v_2;

import l.b1_2;
import l.h_2;

/**
 * Connects an action menu item view to its overflow popup.
 */
public final class ActionMenuItemHolder extends b1_2 {
    public final ActionMenuItemView view;

    public ActionMenuItemHolder(ActionMenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final o_2 b() {
        b_2 popupCallback = view.F;

        if (popupCallback != null) {
            r_2 menu = ((h_2) popupCallback).a.L;

            if (menu != null) {
                return menu.a();
            }
        }
        return null;
    }

    @Override
    public final boolean c() {
        l_2 invoker = view.D;

        if (invoker != null && invoker.a(view.A)) {
            v_2 popup = b();

            if (popup != null && popup.k()) {
                return true;
            }
        }
        return false;
    }
}
