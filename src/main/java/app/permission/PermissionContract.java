/*
 * Contract for a single runtime permission request. createIntent builds the request intent, and
 * getSynchronousResult gives a result without a request when the permission is already held.
 * parseResult turns the returned grant results into a Boolean.
 */
package app.permission;

import android.content.Intent;

import android.content.Context;

import app.common.util.AppUtils;
import androidx.core.content.ContextCompat;
import app.model.Member;
import app.tasks.ThrowingRunnable;

import java.io.Serializable;

public final class PermissionContract extends ResultContract
{
    @Override
    public final Intent createIntent(Context context, Serializable input) {
        // input must be a String permission name; any other type fails on this cast before the
        // null checks.
        String permission = (String)input;
        AppUtils.requireNonNullParam(context, "context");
        AppUtils.requireNonNullParam(permission, "input");

        // The one permission goes in as a one-element array under the permissions extra.
        String[] permissions = {permission};
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        AppUtils.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final PermissionDeniedCallback getSynchronousResult(Context context, Serializable input) {
        String permission = (String)input;
        AppUtils.requireNonNullParam(context, "context");
        AppUtils.requireNonNullParam(permission, "input");

        // Status 0 is PackageManager.PERMISSION_GRANTED. When granted, the result object wraps
        // Boolean.TRUE; otherwise null is returned.
        int status = ContextCompat.checkSelfPermission(context, permission);
        boolean granted = status == 0;

        PermissionDeniedCallback res = null;
        if (granted) {
            res = new PermissionDeniedCallback(Boolean.TRUE);
        }
        return res;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // False unless the intent exists and resultCode is -1, which is Activity.RESULT_OK.
        Boolean res = Boolean.FALSE;
        if (intent != null && resultCode == -1) {
            boolean anyGranted = false;
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null) {
                int index = 0;
                int count = grantResults.length;
                // True as soon as any entry is 0, granted: results {-1, 0} give true, while a
                // missing array or all -1 give false.
                while (index < count) {
                    if (grantResults[index] == 0) {
                        anyGranted = true;
                        break;
                    }
                    index++;
                }
            }
            res = anyGranted;
        }
        return res;
    }

    @Override
    public final void resetMember(Member member) {
        throw new AbstractMethodError();
    }

    @Override
    public final void swapMember(Member member1, Member member2) {
        throw new AbstractMethodError();
    }

    @Override
    public final void invokeSafely(ThrowingRunnable action) {
        throw new AbstractMethodError();
    }
}
