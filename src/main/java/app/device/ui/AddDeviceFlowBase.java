/*
 * Drives a multi-step add-device wizard in Compose. Render rebuilds the step list, hosts a NavHost
 * whose start route is the current action, and stores the controller so navigate can move between
 * routes. The action field is the shared state: Content sets it before rendering, navigate updates
 * it, and updateTitle maps a back-stack entry's route to its step title. Render casts this to
 * AddDeviceFlowScreen, so it only works for that subclass.
 */
package app.device.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.actions.DispatchLambda;

import functions.RecomposeLambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
     * Route of the current step. Render passes it to NavHost as the start destination, so a value
     * set before Render decides where the flow opens.
     */
    public String action = "DEFAULT_ACTION";

    /**
     * Null until the first Render; until then navigate only records the action.
     */
    public NavControllerHolder navHolder;
    /**
     * Empty until Render fills it, so updateTitle changes no title before the first composition.
     */
    public List<Screen> screens = CollectionsKt.emptyList();

    public final void Render(NavHostController navController, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(393225918);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        AddDeviceFlowScreen screen = (AddDeviceFlowScreen) this;
        StepCallback stepCallback = new StepCallback(screen, 1);

        // Rebuilt on every Render so the titles follow the current context's resources. The eleven
        // route names here must match the strings passed to navigate, and the three button steps
        // share one StepCallback.
        screens = CollectionsKt.listOf(new Screen[]{new Screen("DEFAULT_ACTION", context.getString(R.string.add_device), new ComposableLambdaImpl(-1754539786, true, new RegisterCallback(screen, 4))), new Screen("ADD_DEVICE_SCREEN_1", context.getString(R.string.add_device), new ComposableLambdaImpl(-807372843, true, new RegisterButtons(stepCallback, screen))), new Screen("ADD_DEVICE_SCREEN_1_SYNC_GUIDE", context.getString(R.string.sync_guide_title), new ComposableLambdaImpl(139794100, true, new RegisterCallback(screen, 5))), new Screen("ADD_DEVICE_SCREEN_2", context.getString(R.string.add_device), new ComposableLambdaImpl(1086961043, true, new RegisterButtons(screen, stepCallback, 1))), new Screen("ADD_DEVICE_SCREEN_3", context.getString(R.string.add_device), new ComposableLambdaImpl(2034127986, true, new RegisterCallback(screen, 8))), new Screen("ADD_DEVICE_SCREEN_4", context.getString(R.string.add_device), new ComposableLambdaImpl(-1313672367, true, new RegisterButtons(screen, stepCallback, 2))), new Screen("ADD_DEVICE_SCREEN_5", context.getString(R.string.add_device), new ComposableLambdaImpl(-366505424, true, new RegisterCallback(screen, 10))), new Screen("ADD_DEVICE_SCREEN_6", context.getString(R.string.add_device), new ComposableLambdaImpl(580661519, true, new RegisterCallback(screen, 11))), new Screen("ADD_DEVICE_SCREEN_7", context.getString(R.string.add_device), new ComposableLambdaImpl(1527828462, true, new RegisterCallback(screen, 12))), new Screen("ADD_DEVICE_SCREEN_8", context.getString(R.string.registration), new ComposableLambdaImpl(-1819971891, true, new RegisterCallback(screen, 2))), new Screen("ADD_DEVICE_SCREEN_9", context.getString(R.string.finish), new ComposableLambdaImpl(-1050303931, true, new RegisterCallback(screen, 3)))});
        NavHostKt.NavHost(navController, this.action, null, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) new DispatchLambda(this, 15), composerImpl, 8, 0, 1020);
        SpacerKt.Spacer(StepWidgetsKt.bottomPadding(10.0F), composerImpl, 0);
        // Set after NavHost so that later navigate calls reach the same controller the graph was
        // built on.
        this.navHolder = new NavControllerHolder(navController);

        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope calls Render again with the same controller and change
            // flags.
            recomposeScope.updateScope(new RecomposeLambda(this, navController, changed, 21));
        }
    }

    public final void navigate(String action) {
        NavControllerHolder holder = this.navHolder;
        if (holder != null) {
            holder.navController.navigate(action);
        }
        // Recorded even when no controller exists yet, so a later Render starts from this route.
        this.action = action;
    }

    public abstract void Content(Bundle bundle, Composer composer, int changed);

    /**
     * Sets the title to the one of the step that the entry shows; a route that is no step leaves it.
     */
    public final void updateTitle(NavBackStackEntry entry, MutableState<String> titleState) {
        for (Screen screen : screens) {
            // The loop does not stop at a match, so with duplicate routes the last one wins; a
            // null route matches nothing.
            if (screen.action.equals(entry.getDestination().getRoute())) {
                titleState.setValue(screen.title);
            }
        }
    }
}
