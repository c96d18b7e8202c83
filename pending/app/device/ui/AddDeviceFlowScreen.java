package app.device.ui;

import android.os.Bundle;

import functions.RecomposeLambda;

import j0.t1_2;

import ro.cytavik.hma.data.model.DeviceEnum;

/**
 * Starts the add-device flow at the action named in the launch extras. The pending title, message
 * and change flag start empty or false.
 */
public final class AddDeviceFlowScreen extends AddDeviceFlowBase {

    public String pendingTitle = "";
    public String pendingMessage = "";
    public boolean hasPendingChange = false;

    public DeviceEnum device;

    public AddDeviceFlowScreen() {
    }

    @Override
    public final void Content(Bundle args, j0.k_2 composer, int changed) {
        j0.o_2 composerImpl = (j0.o_2) composer;
        composerImpl.a0(1269696242);
        composerImpl.a0(-874551444);
        String string = args.getString("EXTRA_ACTION");
        // Start from the action passed in the extras, or the default step
        action = string == null ? "DEFAULT_ACTION" : string;

        // Two recompose scopes are fetched in turn, and each gets a lambda that re-runs this
        // composable with the same args.
        t1_2 innerScope = composerImpl.x();
        if (innerScope != null) {
            innerScope.d = new RecomposeLambda(this, args, 72, 20);
        }

        t1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(this, args, changed, 19);
        }
    }

}
