package app.device.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.v3_2;

import app.actions.DispatchLambda;

import functions.RecomposeLambda;

import j0.t1_2;

import java.util.List;

import app.ui.screens2.x0_2;

import ro.cytavik.hma.R;

/**
 * Base composition for the add-device flow: builds the list of steps,
 * hosts the navigation graph and keeps track of the current action.
 *
 * <p>Concrete subclasses implement {@link #Content} to pick the starting
 * action from the launch extras.
 */
public abstract class AddDeviceFlowBase {

    /**
     * Route of the current step. It starts at the first screen in the list and is replaced by the
     * extras in Content.
     */
    public String action = "DEFAULT_ACTION";

    public NavControllerHolder navHolder;
    public List<Screen> screens = h8.v_2.t;

    public final void Render(r3.z_2 navController, j0.k_2 composer, int changed) {
        j0.o_2 composerImpl = (j0.o_2) composer;
        composerImpl.a0(393225918);
        Context context = (Context) composerImpl.l(x0_2.b);
        AddDeviceFlowScreen screen = (AddDeviceFlowScreen) this;
        StepCallback stepCallback = new StepCallback(screen, 1);

        // The list is rebuilt on every Render so titles follow the current context. Each action
        // string must match the route used by navigate.
        screens = v3_2.O(new Screen[]{new Screen("DEFAULT_ACTION", context.getString(R.string.add_device), new r0.b_2(new RegisterCallback(screen, 4), true, -1754539786)), new Screen("ADD_DEVICE_SCREEN_1", context.getString(R.string.add_device), new r0.b_2(new RegisterButtons(stepCallback, screen), true, -807372843)), new Screen("ADD_DEVICE_SCREEN_1_SYNC_GUIDE", context.getString(R.string.sync_guide_title), new r0.b_2(new RegisterCallback(screen, 5), true, 139794100)), new Screen("ADD_DEVICE_SCREEN_2", context.getString(R.string.add_device), new r0.b_2(new RegisterButtons(screen, stepCallback, 1), true, 1086961043)), new Screen("ADD_DEVICE_SCREEN_3", context.getString(R.string.add_device), new r0.b_2(new RegisterCallback(screen, 8), true, 2034127986)), new Screen("ADD_DEVICE_SCREEN_4", context.getString(R.string.add_device), new r0.b_2(new RegisterButtons(screen, stepCallback, 2), true, -1313672367)), new Screen("ADD_DEVICE_SCREEN_5", context.getString(R.string.add_device), new r0.b_2(new RegisterCallback(screen, 10), true, -366505424)), new Screen("ADD_DEVICE_SCREEN_6", context.getString(R.string.add_device), new r0.b_2(new RegisterCallback(screen, 11), true, 580661519)), new Screen("ADD_DEVICE_SCREEN_7", context.getString(R.string.add_device), new r0.b_2(new RegisterCallback(screen, 12), true, 1527828462)), new Screen("ADD_DEVICE_SCREEN_8", context.getString(R.string.registration), new r0.b_2(new RegisterCallback(screen, 2), true, -1819971891)), new Screen("ADD_DEVICE_SCREEN_9", context.getString(R.string.finish), new r0.b_2(new RegisterCallback(screen, 3), true, -1050303931))});
        // Builds the navigation graph with the current action as its start, so a recomposition
        // resumes at the last step navigated to.
        i6.g_2.i(navController, this.action, null, null, new DispatchLambda(this, 15), composerImpl, 8, 12);
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.m(v0.j_2.b, 0.0F, 0.0F, 0.0F, 10.0F, 7), composerImpl);
        // Stored after the graph is built, so navigate can only move the controller once Render
        // has run.
        this.navHolder = new NavControllerHolder(navController);

        t1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(this, navController, changed, 21);
        }
    }

    /**
     * The action is recorded even before Render has stored a controller, so the first Render
     * starts the graph at that action.
     */
    public final void navigate(String action) {
        NavControllerHolder holder = this.navHolder;
        if (holder != null) {
            r3.o_2.k(holder.navController, action);
        }
        this.action = action;
    }

    public abstract void Content(Bundle bundle, j0.k_2 composer, int changed);
}
