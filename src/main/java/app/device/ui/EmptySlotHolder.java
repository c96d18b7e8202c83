package app.device.ui;

import app.functions2.ComposableSlots;

/**
 * Keeps one shared composable for slot 24 (it draws nothing), created once at class load.
 */
public abstract class EmptySlotHolder {
    /**
     * Static and final, so every page with an empty button area shares this one instance.
     */
    public static final r0.b_2 INSTANCE = new r0.b_2(ComposableSlots.SLOT_24, false, -1264782853);
}
