package app.device.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps one shared composable for slot 24, created once at class load.
 */
public abstract class ComposableHolderQ {
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(-1264782853, false, AddDeviceSlots.SLOT_24);
}
