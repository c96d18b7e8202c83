package app.device.ui;

import app.functions2.ComposableSlots;

/**
 * Keeps one shared composable for slot 25 (the Wi-Fi sync icon), created once at class load.
 */
public abstract class SyncIconHolder {
    /**
     * Static and final, so it is created once at class load and every reader shares that one
     * instance.
     */
    public static final r0.b_2 INSTANCE = new r0.b_2(ComposableSlots.SLOT_25, false, 670116169);
}
