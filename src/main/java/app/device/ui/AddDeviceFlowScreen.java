/*
 * Chooses the starting step of the add-device flow from the launch extras and stores it in the
 * inherited action field, which Render then uses as the NavHost start route.
 */
package app.device.ui;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import functions.RecomposeLambda;

import ro.cytavik.hma.data.model.DeviceEnum;

public final class AddDeviceFlowScreen extends AddDeviceFlowBase {

    public String pendingTitle = "";
    public String pendingMessage = "";
    public boolean hasPendingChange = false;

    public DeviceEnum device;

    public AddDeviceFlowScreen() {
    }

    @Override
    public final void Content(Bundle args, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1269696242);
        composerImpl.startRestartGroup(-874551444);
        // getString gives null when the key is absent. A non-null value is used as a route as it
        // stands, without being checked against the step list.
        String string = args.getString("EXTRA_ACTION");
        // Start from the action passed in the extras, or the default step
        action = string == null ? "DEFAULT_ACTION" : string;

        ScopeUpdateScope innerScope = composerImpl.endRestartGroup();
        if (innerScope != null) {
            innerScope.updateScope(new RecomposeLambda(this, args, 72, 20));
        }

        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, args, changed, 19));
        }
    }

}
