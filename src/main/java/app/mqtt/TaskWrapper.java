/*
 * Context-available listener that triggers Hilt injection for an InjectingActivity once the
 * activity's context exists; InjectingActivity registers one per instance from its constructor.
 */
package app.mqtt;

import app.ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TaskWrapper implements OnContextAvailableListener {
    public final int index;
    public final BaseActivity target;

    public TaskWrapper(BaseActivity baseActivity, int index) {
        this.index = index;
        this.target = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int index = this.index;
        BaseActivity baseActivity = this.target;
        // Every index calls inject in the same way; the target must be an InjectingActivity, or
        // the cast throws ClassCastException.
        switch (index) {
            case 0:
                ((InjectingActivity) baseActivity).inject();
                return;
            case 1:
                ((InjectingActivity) baseActivity).inject();
                return;
            case 2:
                ((InjectingActivity) baseActivity).inject();
                return;
            default:
                ((InjectingActivity) baseActivity).inject();
                return;
        }
    }
}
