/*
 * Result callback that calls the owning MainActivity's permission-not-granted listener when a
 * false result arrives.
 */
package app.permission;

import app.callback.ResultCallback;
import kotlin.jvm.functions.Function0;

import ro.cytavik.hma.ui.MainActivity;

public final class PermissionDeniedCallback implements ResultCallback
{
    public Object owner;

    public PermissionDeniedCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        // Notify the listener only when the permission was not granted
        if (!(Boolean) result) {
            Function0 permissionNotGrantedListener = ((MainActivity) owner).getPermissionNotGrantedListener();
            if (permissionNotGrantedListener != null) {
                permissionNotGrantedListener.invoke();
            }
        }
    }
}
