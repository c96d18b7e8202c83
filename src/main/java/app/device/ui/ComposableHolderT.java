package app.device.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps one shared composable for slot 27, created once at class load.
 */
public abstract class ComposableHolderT {
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(1907336702, false, AddDeviceSlots.SLOT_27);
}
