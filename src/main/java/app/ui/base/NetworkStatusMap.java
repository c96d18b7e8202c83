/*
 * Static table built once at class load, giving SUCCESS, ERROR and LOADING the case numbers 1, 2
 * and 3 by ordinal; other entries stay 0.
 */
package app.ui.base;

import ro.cytavik.hma.network.common.Status;

public abstract class NetworkStatusMap {
    // Switch case index for each Status ordinal
    public static final int[] $SwitchMap$ro$cytavik$hma$network$common$Status;

    static {
        int[] indices = new int[Status.values().length];
        // Each NoSuchFieldError is caught, so a missing constant leaves its slot 0 instead of
        // failing class setup.
        try {
            indices[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ro$cytavik$hma$network$common$Status = indices;
    }
}
