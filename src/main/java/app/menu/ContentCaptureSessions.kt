// Maps the content-capture session that app.menu.AttachStateChangeListener keeps (a field of compose ui's accessibility
// delegate in older compose) to the view's AndroidContentCaptureManager, which holds it now.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ContentCaptureSessions")

package app.menu

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

/**
 * Replaces the session held by the view's content-capture manager; a null session is stored as
 * given, not skipped.
 */
fun setContentCaptureSession(delegate: AndroidComposeViewAccessibilityDelegateCompat, session: ContentCaptureSessionCompat?) {
    delegate.view.contentCaptureManager.contentCaptureSession = session
}
