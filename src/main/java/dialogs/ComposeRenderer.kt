package dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

class ComposeRenderer(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val modifierIndex: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Bit 1 is added to the flags on every call before delegating. In source form the Compose
        // compiler passes the composer and flags itself, so flags and modifierIndex go unused.
        BackHandler(enabled, onClick)
    }
}
