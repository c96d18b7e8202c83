package app.device.ui;

/**
 * Holds the controller that navigate uses once Render has run.
 */
public final class NavControllerHolder {

    public final r3.z_2 navController;

    public NavControllerHolder(r3.z_2 navController) {
        this.navController = navController;
    }
}
