/*
 * Wraps the NavHostController from Render so that navigate can reach it later.
 */
package app.device.ui;

import androidx.navigation.NavHostController;

public final class NavControllerHolder {

    public final NavHostController navController;

    public NavControllerHolder(NavHostController navController) {
        this.navController = navController;
    }
}
