package app.device.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps one shared composable for slot 25, created once at class load.
 */
public abstract class ComposableHolderR {
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(670116169, false, AddDeviceSlots.SLOT_25);
}
