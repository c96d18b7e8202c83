// The fields of app.ui.screens2.o0_2 (compose ui's AndroidComposeViewAccessibilityDelegateCompat) that
// app.menu.AttachStateChangeListener reads: z accessibilityManager, A enabledStateListener,
// B touchExplorationStateListener, D handler, f0 semanticsChangeChecker (private there, read by reflection); the
// content-capture session it kept is now the view's AndroidContentCaptureManager's.
package app.menu;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import java.lang.reflect.Field;

final class AccessibilityDelegateFields {
    private AccessibilityDelegateFields() {
    }

    /**
     * Reads a private field by its declared name on this exact class; superclass fields are not
     * searched.
     */
    private static Object read(AndroidComposeViewAccessibilityDelegateCompat delegate, String name) {
        try {
            Field field = AndroidComposeViewAccessibilityDelegateCompat.class.getDeclaredField(name);
            // The fields are private, so get() would throw IllegalAccessException without this.
            field.setAccessible(true);
            return field.get(delegate);
        } catch (ReflectiveOperationException e) {
            // Wrapped in an unchecked exception so callers need no try; a renamed or missing field
            // fails at its first read.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each accessor casts the raw field value, so a field of another type throws
     * ClassCastException.
     */
    static AccessibilityManager accessibilityManager(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return (AccessibilityManager) read(delegate, "accessibilityManager");
    }

    static AccessibilityManager.AccessibilityStateChangeListener enabledStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return (AccessibilityManager.AccessibilityStateChangeListener) read(delegate, "enabledStateListener");
    }

    static AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return (AccessibilityManager.TouchExplorationStateChangeListener) read(delegate, "touchExplorationStateListener");
    }

    static Handler handler(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return (Handler) read(delegate, "handler");
    }

    static Runnable semanticsChangeChecker(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        return (Runnable) read(delegate, "semanticsChangeChecker");
    }

    /** Keeps the view's content-capture session (null when there is none) where compose reads it. */
    static void setContentCaptureSession(AndroidComposeViewAccessibilityDelegateCompat delegate, ContentCaptureSessionCompat session) {
        // session may be null when the view has no content-capture session.
        ContentCaptureSessions.setContentCaptureSession(delegate, session);
    }
}
