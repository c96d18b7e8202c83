package app.ui.compose

import app.functional.BinaryFunction
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import app.ui.runtime.ComposableLambdas
import app.ui.screens2.ActionHandler
import app.ui.shape.Shapes
import app.utils.InputModifiers
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(
    val title: String,
    val count: Int,
    val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val topBar: ActionHandler,
    val onClick: NullaryFunction<Unit>,
    val state: MutableState<Any?>,
    val labelState: MutableState<Any?>,
    val subtitle: String,
    val valueState: MutableState<Any?>,
    val duration: Long,
    val onChange: r8.k_2
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 11 and getting 2 means no argument changed; recomposition is then skipped
        // entirely.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same 15f is passed twice to a_2.m, once as each of two padding arguments, while
            // the other two stay 0f.
            val f = 15f
            val f1 = f
            material.Cards.card(
                InputModifiers.withInput(a_2.m(Modifier, f, 0f, f1, 0f, 10), Unit, GestureCoroutine(null)),
                Shapes.rounded(20), null, null, null,
                ComposableLambdas.create(
                    composer, 694464326,
                    ReviewCardContent(title, count, ref, topBar, onClick, state, labelState, subtitle, valueState, duration, onChange)
                ),
                composer, 196608, 28
            )
        }
    }
}
