// Maps names to the real library API: effects.Effects.createScope is Compose runtime's
// createCompositionCoroutineScope (the scope rememberCoroutineScope keeps).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object Effects {
    /**
     * EmptyCoroutineContext adds nothing, so the scope's context comes from the composition it is
     * made in.
     */
    @JvmStatic
    fun createScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
