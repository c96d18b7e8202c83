// androidx.activity's ActivityResultCallback, whose onActivityResult is the onResult the app's callbacks implement.
package app.callback;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    /**
     * Forwards the library callback to onResult, so implementers override only onResult.
     */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
