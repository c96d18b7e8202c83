package app.device.ui;

import app.functions2.ComposableSlots;

/**
 * Keeps one shared composable for slot 26 (the step-6 picture and description), created once at class load.
 */
public abstract class Step6TextHolder {
    /**
     * Static final, so page 11 reuses this one instance on every composition.
     */
    public static final r0.b_2 INSTANCE = new r0.b_2(ComposableSlots.SLOT_26, false, -1411658853);
}
