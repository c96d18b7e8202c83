@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.content.Context
import android.os.Bundle

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState as ValueState
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NavHostController as HostController
import androidx.compose.ui.text.AnnotatedString
import ro.cytavik.hma.ui.MainActivity

// One class serves many call sites; switchId selects which body runs.
class NavigationLambda(
    @JvmField val capturedA: Any?,
    @JvmField val switchId: Int,
    @JvmField val capturedB: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For branch 12, i is a text offset. The handler whose first value equals the picked
     * annotation's tag runs, and if several match, each runs in array order.
     */
    @Suppress("UNCHECKED_CAST")
    fun onStepChanged(i: Int) {
        val which = switchId
        val extra = capturedB
        val receiver = capturedA
        when (which) {
            12 -> {
                val annotations = (receiver as AnnotatedString).annotations
                var index = 0
                val list: List<*>
                if (annotations != null) {
                    val matching = ArrayList<Any?>(annotations.size)
                    list = matching
                    val size = annotations.size
                    for (position in 0 until size) {
                        val element = annotations.get(position)
                        val candidate = element
                        val range = element as AnnotatedString.Range<*>
                        // Only string annotations that cover the touched offset count.
                        if (range.item is String && androidx.compose.ui.text.intersect(i, i, range.start, range.end)) {
                            matching.add(candidate)
                        }
                    }
                } else {
                    // Null annotations mean no match, and no handler runs.
                    list = emptyList<Any?>()
                }
                val picked = list.firstOrNull() as AnnotatedString.Range<*>?
                if (picked != null) {
                    val handlers = extra as Array<Pair<*, *>>
                    val length = handlers.size
                    while (index < length) {
                        val handler = handlers[index]
                        if (handler.first == picked.tag) {
                            (handler.second as Function0<*>).invoke()
                        }
                        index++
                    }
                }
                return
            }
            else -> {
                // This moves on only when i exceeds the stored step: with a stored 8, i of 9
                // proceeds and i of 8 does nothing.
                if (i > ((extra as ValueState<*>).value as Number).toInt()) {
                    (receiver as Function2<Any?, Any?, Any?>).invoke(true, "ADD_DEVICE_SCREEN_9")
                }
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val done = Unit
        val which = switchId
        var result: Any? = null
        val extra = capturedB
        val receiver = capturedA
        // 12 and 15 share onStepChanged. The library kinds (0-10) and kinds 13-14 wait in
        // pending/app/navigation/NavigationLambdaLibraryKinds.kt; the libraries run their own code.
        when (which) {
            11 -> {
                // Registers the app's screens on the navigation graph.
                val builder = arg as GraphBuilder
                val controller = receiver as HostController
                val activity = extra as MainActivity
                // Each route string is the key the screen is registered under, matched exactly, so
                // "schedule_screen_" must keep its trailing underscore. Leave each integer paired
                // with its screen.
                commons.CommonFunctions.composableRoute(builder, "my_devices_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 3), true, -13060940))
                commons.CommonFunctions.composableRoute(builder, "device_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 4), true, -359231957))
                commons.CommonFunctions.composableRoute(builder, "about_device_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 7), true, 1584739948))
                commons.CommonFunctions.composableRoute(builder, "device_setting_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 5), true, -766255443))
                commons.CommonFunctions.composableRoute(builder, "device_share_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 6), true, 1177716462))
                commons.CommonFunctions.composableRoute(builder, "acc_settings_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 7), true, -1173278929))
                commons.CommonFunctions.composableRoute(builder, "security_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 8), true, 770692976))
                commons.CommonFunctions.composableRoute(builder, "feedback_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 8), true, -1580302415))
                commons.CommonFunctions.composableRoute(builder, "faq_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 9), true, 363669490))
                commons.CommonFunctions.composableRoute(builder, "terms_and_conditions_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 0), true, -1987325901))
                commons.CommonFunctions.composableRoute(builder, "app_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 1), true, -388692559))
                commons.CommonFunctions.composableRoute(builder, "device_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 2), true, 1555279346))
                commons.CommonFunctions.composableRoute(builder, "assistant_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 3), true, -795716045))
                commons.CommonFunctions.composableRoute(builder, "nx1_install_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 4), true, 1148255860))
                commons.CommonFunctions.composableRoute(builder, "nx1_explore_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 5), true, -1202739531))
                commons.CommonFunctions.composableRoute(builder, "schedule_screen_", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 0), true, 741232374))
                commons.CommonFunctions.composableRoute(builder, "gas_about_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 6), true, -1609763017))
                commons.CommonFunctions.composableRoute(builder, "gas_settings_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 1), true, 334208888))
                commons.CommonFunctions.composableRoute(builder, "gas_share_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 2), true, -2016786503))
                return done
            }
            12 -> {
                onStepChanged((arg as Number).toInt())
                return done
            }
            15 -> {
                onStepChanged((arg as Number).toInt())
                return done
            }
            else -> throw UnsupportedOperationException("NavigationLambda kind $which")
        }
    }
}
