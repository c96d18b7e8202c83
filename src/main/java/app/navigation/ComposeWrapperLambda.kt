/*
 * Two-argument composable callback that hands its captured holder, action and flags to
 * OwnerProviders.provide. invoke casts its arguments to a composer and an Int and always calls
 * renderContent. For switchId 0, renderContent can first skip the group; for any other id it
 * passes the captured bits on with one bit set.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda(
    @JvmField val content: saveable.SaveableHolder,
    @JvmField val onAction: Function2<Any?, Any?, Any?>,
    @JvmField val flags: Int,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: composeruntime.ComposerHandle, i: Int) {
        val kind = switchId
        val action = onAction
        val holder = content
        val bits = flags
        when (kind) {
            0 -> {
                // The skip check runs only when the masked bits equal 2. For example, i = 2 or 6
                // passes, since 6 and 0xb is 2, while i = 3 does not.
                if ((i and 0xb) == 2) {
                    val state = composer as composeruntime.ComposerState
                    if (state.isSkipping()) {
                        state.skipGroup()
                        return
                    }
                }
                // Infix operators group left to right, so this is ((bits shr 3) and 0x70) or 8.
                // For example, bits 0x380 gives 0x78, and the other branch turns bits 4 into 5.
                composehost.OwnerProviders.provide(holder, action, composer, bits shr 3 and 0x70 or 8)
                return
            }
            else -> {
                composehost.OwnerProviders.provide(holder, action, composer, bits or 1)
                return
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val done = Unit
        when (switchId) {
            0 -> {
                renderContent(first as composeruntime.ComposerHandle, (second as Number).toInt())
                return done
            }
            else -> {
                renderContent(first as composeruntime.ComposerHandle, (second as Number).toInt())
                return done
            }
        }
    }
}
