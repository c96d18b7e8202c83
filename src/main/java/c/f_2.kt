package c

import kotlin.jvm.internal.Lambda

/**
 * The click action of the schedule's selectable card (app.schedule.CardContent, kind 3; no other kind is built): it
 * runs the card's onClick. The card remembers it keyed on its selection and onClick, which it captures.
 */
class f_2(
    @Suppress("unused") private val selected: Boolean,
    private val onClick: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        onClick()
        // Whatever onClick returns is dropped; callers always get Unit.
        return Unit
    }
}
