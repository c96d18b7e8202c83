package buttons

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's second action, drawn as an outlined button beside [PrimaryButton]. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Any?) {
    // Wrapped so whatever onClick returns is dropped, matching OutlinedButton's Unit-returning
    // onClick.
    OutlinedButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}
