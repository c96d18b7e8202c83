/*
 * Renders one row of a lazy list from its item scope, index, composer and changed flags, with kind
 * choosing between two layouts. Kind 0 draws a DeviceListItem for the DeviceNX1Item at that index,
 * wiring a DeviceControlLambda of kind 0 to the MqttSharedViewModel held in second. Any other kind
 * draws an FAQItem question as a CollapsibleCard between padded showLoading entries. The changed
 * bits are merged into a dirty value first, so unchanged rows can return early.
 */
package lambdas

import app.device.ui.showLoading
import j0.G
import j0.U
import j0.e
import j0.g
import j0.k_2
import kotlin.jvm.internal.Lambda
import app.ui.layout.ScreenEffectLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.FAQItem
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.DeviceListItem
import app.device.ui.DeviceStepComposables
import app.ui.DispatchLambda
import w.b_2
import widgets.CollapsibleCard

class DeviceListItemContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val items: List<Any?>
) :
    (Any?, Any?, Any?, Any?) -> Unit,
    Lambda<Unit>(4) {
    private fun itemContent(itemScope: b_2, index: Int, composer: k_2, changed: Int) {
        // Skips the item when neither the scope nor the index changed
        var dirty = changed
        // Bits 0xe of changed belong to the scope argument and bits 0x70 to the index. The
        // composer is consulted only when the caller left those bits clear, adding 4 or 2 and then
        // 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if ((composer as j0.o_2).g(itemScope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if ((composer as j0.o_2).e(index)) 32 else 16
        }
        // For example, changed = 128 with both checks false gives 128 | 2 | 16 = 146, which passes
        // this mask test.
        if ((dirty and 0x2db) == 146) {
            val composerImpl = composer as j0.o_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        when (kind) {
            0 -> {
                // The index must lie inside items and second must hold the view model; other types
                // throw on the cast.
                val model = items[index] as DeviceNX1Item
                val viewModel = second as MqttSharedViewModel
                DeviceListItem(
                    model,
                    first as r3.o_2,
                    viewModel.getUserId(),
                    DeviceControlLambda(viewModel, model, 0),
                    DispatchLambda(
                        viewModel,
                        3
                    ),
                    composer,
                    72,
                    0
                )
            }
            else -> {
                // Here items holds FAQItem values, and second is an ArrayList read only for its
                // size, to spot the last row.
                val model = items[index] as FAQItem
                val fill = androidx.compose.foundation.layout.c_2.a
                val padding = 10f
                DeviceStepComposables.showLoading(
                    androidx.compose.foundation.layout.a_2.m(
                        fill,
                        padding,
                        0.0f,
                        padding,
                        0.0f,
                        10
                    ),
                    composer,
                    54,
                    0
                )
                CollapsibleCard.show(
                    model.question,
                    null,
                    null,
                    buttons.ComposeFunctions.composableLambda(composer, 1045545552, ScreenEffectLambda(model, 16)),
                    composer,
                    3072,
                    6
                )
                // The last item gets a closing entry below it
                if (index == (second as ArrayList<*>).size - 1) {
                    DeviceStepComposables.showLoading(
                        androidx.compose.foundation.layout.a_2.m(
                            fill,
                            padding,
                            0.0f,
                            padding,
                            0.0f,
                            10
                        ),
                        composer,
                        54,
                        0
                    )
                }
            }
        }
    }

    /**
     * The index and the changed flags arrive boxed and are unboxed through Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        itemContent(p1 as b_2, (p2 as Number).toInt(), p3 as k_2, (p4 as Number).toInt())
    }
}
