package dialogs

import androidx.compose.runtime.Composer
import h4.h0_2

class ComposeRenderer(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val modifierIndex: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is added to the flags on every call before delegating.
        h0_2.d(enabled, onClick, composer, flags or 1, modifierIndex)
    }
}
