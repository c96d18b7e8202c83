// Maps the obfuscated name app.callback.ResultCallback to the real library API: androidx.activity's
// ActivityResultCallback (its onActivityResult is the onResult the app's callbacks implement).
package app.callback;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
