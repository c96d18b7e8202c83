/*
 * Holds one deferred composable call: the six fields capture three arguments and two flag words,
 * and [kind] picks which of eight branches invoke forwards them to, along with the Composer it is
 * given. Two secondary constructors fix kind 1 for the pinned-item call and kind 0 for the
 * item-provider call. Other kinds come through the primary constructor. Arguments stay untyped
 * until invoke casts them for the chosen branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.k
import common.CommonFunctions
import composables.SharedComposables
import androidx.compose.ui.window.DialogProperties
import effects.SideEffects
import kotlin.jvm.internal.Lambda
import layout.SubcomposeState
import lazy.ItemProvider
import recompose.RecomposeFunctions
import ro.cytavik.hma.data.model.DeviceEnum
import runtime.Composer
import subcompose.SubcomposeLayouts
import textcore.AnnotatedText
import textcore.TextStyling
import textviews.TextViews
import ui.Modifier

// A composable call kept with its captured arguments; [kind] selects which call is made.
class DeferredComposable(
    @JvmField val second: Any?,
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Builds kind 1. The primary constructor takes second before first, so each argument reaches
     * its field by name, not by position.
     */
    constructor(
        first: Any?,
        flags: Int,
        second: PinnedItemList,
        third: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : this(second, first, third, flags, changed, 1)

    /**
     * Builds kind 0 with an ItemProvider in second; arguments are routed by name here too.
     */
    constructor(
        second: ItemProvider,
        first: Any?,
        flags: Int,
        third: Any?,
        changed: Int,
    ) : this(second, first, third, flags, changed, 0)

    /**
     * The Int argument is never read; the flags passed on come only from the stored fields.
     */
    override fun invoke(composer: Composer, tick: Int) {
        // A kind outside 0 to 6 falls to the last branch. If the stored values do not match the
        // casts of the chosen branch, the cast throws ClassCastException when invoke runs, not
        // when the object is built.
        when (kind) {
            // For kinds 0 and 1, the changed field supplies the change bits and flags is forwarded
            // as a plain argument; `changed or 1` sets bit 0 before updateChangedFlags adjusts the
            // word.
            0 -> SharedComposables.skippableItem(
                second as ItemProvider,
                first,
                flags,
                third,
                composer,
                RecomposeFunctions.updateChangedFlags(changed or 1),
            )
            1 -> SharedComposables.pinnableItem(
                first,
                flags,
                second as PinnedItemList,
                third as Function2<Composer, Int, Unit>,
                composer,
                RecomposeFunctions.updateChangedFlags(changed or 1),
            )
            // From kind 2 on the roles swap: flags supplies the change bits, again with bit 0 set,
            // and changed is forwarded as the last argument.
            2 -> SubcomposeLayouts.subcomposeLayout(
                second as SubcomposeState,
                first as Modifier,
                third as Function2<Any?, Any?, Any?>,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
            3 -> SharedComposables.factoryView(
                second as Function1<Any?, Any?>,
                first as Modifier,
                third as Function1<Any?, Unit>,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
            4 -> SideEffects.dialog(
                second as Function0<Unit>,
                first as DialogProperties,
                third as Function2<Composer, Int, Unit>,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
            5 -> TextViews.annotatedText(
                second as AnnotatedText,
                first as Modifier,
                third as TextStyling,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
            6 -> v3_2.k(
                second as Modifier,
                first as String,
                third as Function0<Unit>,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
            else -> CommonFunctions.deviceItem(
                second as Modifier,
                first as DeviceEnum,
                third as Function0<Unit>,
                composer,
                RecomposeFunctions.updateChangedFlags(flags or 1),
                changed,
            )
        }
    }
}
