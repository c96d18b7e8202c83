/*
 * Holds the arguments of one q3_2.l call (a modifier, two integers, a title and a subtitle) and
 * repeats that call whenever it is invoked. The incoming changed value is ignored, and flags or 1
 * goes through updateChangedFlags.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.l
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.functional.BinaryFunction
import app.ui.recompose.updateChangedFlags
import com.google.android.gms.internal.measurement.q3_2

class DetailPanelLambda(
    val modifier: Modifier,
    val firstValue: Int,
    val secondValue: Int,
    val title: String,
    val subtitle: String,
    val flags: Int,
    val extraFlags: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        q3_2.l(modifier, firstValue, secondValue, title, subtitle, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
