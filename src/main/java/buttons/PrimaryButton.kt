package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main action; onClick may be one of the merged action lambdas (any result). */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Any?) {
    // Wrapped so whatever onClick returns is dropped, matching Button's Unit-returning onClick.
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}
