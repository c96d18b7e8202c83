package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * A single shared float callback that ignores every value it receives.
 */
object NoOpFloatConsumer : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(value: Float) {
    }
}
