// Maps names to the real library API: lazylayout.LayoutFunctions.throwOnFailure is kotlin's
// Result.throwOnFailure, for state machines resumed with a Result; ColumnContent is foundation-layout's Column.
package lazylayout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import runtime.composeIn

object LayoutFunctions {
    /** Rethrows the failure a Result holds; a success goes on. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        // getOrThrow rethrows the held exception itself; a success value is dropped.
        result.getOrThrow()
    }

    /** A Column (top, start) running content in its ColumnScope, called from lowered code. */
    @JvmStatic
    fun ColumnContent(content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        // Column takes only its defaults, top arrangement and start alignment, and content gets
        // the ColumnScope as its first argument.
        composeIn(composer) {
            Column { (content as ComposableLambda).invoke(this, currentComposer, 6) }
        }
    }
}
