package app.permission;

import app.callback.ResultCallback;
import app.functions.NullaryFunction;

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
            NullaryFunction permissionNotGrantedListener = ((MainActivity) owner).permissionNotGrantedListener;
            if (permissionNotGrantedListener != null) {
                permissionNotGrantedListener.invoke();
            }
        }
    }
}
