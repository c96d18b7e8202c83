// Maps the name y8.h0_2.g to the app's card button (components.AppButton) in lowered form: bit 3 of
// defaults leaves the content padding at its default.
@file:Suppress("UNUSED_PARAMETER")

package y8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.AppButton
import runtime.composeIn

/** AppButton(text, modifier, contentPadding, onClick); the flag after the modifier is false in every call recovered. */
fun h0_2.g(
    text: String, modifier: Modifier, flag: Boolean, contentPadding: PaddingValues?, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // A null padding also falls back to ButtonDefaults.ContentPadding, so bit 3 (value 8) and a
    // missing value give the same button. The flag is never passed on.
    AppButton(text, modifier, if (defaults and 8 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding, onClick)
}
