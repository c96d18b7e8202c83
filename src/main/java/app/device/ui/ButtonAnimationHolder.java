package app.device.ui;

import app.functions2.ComposableSlots;

/**
 * Keeps one shared composable for slot 27 (the button animation), created once at class load.
 */
public abstract class ButtonAnimationHolder {
    /**
     * A static final field, so every page using slot 27 gets this one instance.
     */
    public static final r0.b_2 INSTANCE = new r0.b_2(ComposableSlots.SLOT_27, false, 1907336702);
}
