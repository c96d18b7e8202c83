// Maps obfuscated names of the merged holder gb.x_2 to the app's readable composables, one member at a time.
// Each takes the lowered form (composer and changed flags last) and composes the readable one in the
// composer's current group; the flags are the restart lambda's and are not needed by the readable form.
package gb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object x_2 {
    /** The schedule chart (ScheduleChart): points, the selected point and the tap callback. */
    @JvmStatic
    fun s(
        hours: List<Any?>, values: List<Any?>, selectedX: Float, selectedValue: Double, onSelect: Function1<Any?, Any?>,
        modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block: @Composable () -> Unit = {
            ScheduleChart(hours as List<Float>, values as List<Double>, selectedX, selectedValue, { onSelect(it) }, modifier)
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** A button with an icon and a text (IconActionButton), as the schedule editor's two add-interval buttons. */
    @JvmStatic
    fun e(
        modifier: Modifier, enabled: Boolean, text: String, icon: Int, iconSize: Int, onClick: Function0<Any?>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val block: @Composable () -> Unit = { IconActionButton(modifier, enabled, text, icon, iconSize) { onClick() } }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
