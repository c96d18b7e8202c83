package app.device.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps one shared composable for slot 26, created once at class load.
 */
public abstract class ComposableHolderS {
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(-1411658853, false, AddDeviceSlots.SLOT_26);
}
