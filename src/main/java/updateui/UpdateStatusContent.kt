package updateui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import update.UpdateStatus

/**
 * The update check's part of the splash: once the check has answered and no update is pending,
 * [onDone] runs.
 */
@Composable
fun UpdateStatusContent(status: UpdateStatus, onDone: () -> Unit) {
    LaunchedEffect(status) {
        if (status == UpdateStatus.UP_TO_DATE) onDone()
    }
}
