/*
 * Replays one of two v3_2 calls with a captured label and click handler. Kind 0 selects v3_2.m and
 * every other kind selects v3_2.n.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.n
import com.google.android.gms.internal.measurement.m
import androidx.compose.runtime.Composer
import app.functional.BinaryFunction
import app.functional.NullaryFunction
import app.ui.recompose.updateChangedFlags
import com.google.android.gms.internal.measurement.v3_2

class TextPanelLambda(
    val label: String,
    val onClick: NullaryFunction<Unit>,
    val flags: Int,
    val extraFlags: Int,
    val kind: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches ignore changed. flags gains bit 0 before updateChangedFlags, and
            // extraFlags passes through untouched.
            0 -> v3_2.m(label, onClick, composer, updateChangedFlags(flags or 1), extraFlags)
            else -> v3_2.n(label, onClick, composer, updateChangedFlags(flags or 1), extraFlags)
        }
    }
}
