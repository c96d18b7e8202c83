/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on tag, and each tag
 * either computes a value from p1 and captured or hands off to a helper. onText serves the
 * text-input tags and onCompletion serves tags 5 and 6. Tag 3, and any tag invoke does not list,
 * reaches the last branch of both invoke and onText, which treats captured as a WelcomeActivity.
 */
package wa

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import app.device.ui.AddDeviceFlowBase
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.coroutines.sync.Semaphore
import lambdas.DeviceListItemContent
import lambdas.IndexedMapLambda
import androidx.compose.ui.platform.SoftwareKeyboardController
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity
import ro.cytavik.hma.ui.splash.SplashScreenActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import h4.K0
import h8.Z0
import h8.i1
import i6.w0
import q6.y0
import t5.T0
import w.g1
import y8.X

// Several one-argument lambdas share this class; tag selects the body and captured holds the captured value.
class x_2(@JvmField val captured: Any?, @JvmField val tag: Int) : Lambda<Any?>(1), r8.k_2 {

    /**
     * Tags 11 and 12 write the string, read it back from the same state, and mark it valid only
     * when it is non-empty. For example, "" gives false and "a" gives true.
     */
    fun onText(s: String) {
        when (tag) {
            9 -> {
                (captured as FeedbackViewModel).message.value = s
            }
            11 -> {
                val model = captured as AddDeviceStep3ViewModel
                model.name.value = s
                val value = model.name.value as String
                model.isNameValid.value = value.length > 0
            }
            12 -> {
                val model = captured as AddDeviceStep4ViewModel
                model.password.value = s
                val value = model.password.value as String
                model.isPasswordValid.value = value.length > 0
            }
            14 -> {
                val activity = captured as RegisterHelpActivity
                activity.viewModel.messages.f(s)
            }
            16 -> {
                val activity = captured as SplashScreenActivity
                activity.viewModel.messages.f(s)
            }
            else -> {
                (captured as WelcomeActivity).viewModel.messages.f(s)
            }
        }
    }

    /**
     * The throwable is ignored in both branches; tag 5 always resumes its continuation with
     * success and every other tag releases its captured semaphore.
     */
    fun onCompletion(e: Throwable?) {
        when (tag) {
            5 -> (captured as gb.g_2).resumeWith(Result.success(Unit))
            else -> (captured as Semaphore).release()
        }
    }

    /**
     * Dispatch on tag; each tag expects a specific runtime type for p1 and captured, and a mismatched pair
     * fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (tag) {
            0 -> {
                val kotlinTypeRefiner = p1 as KotlinTypeRefiner
                return (captured as z_2).g(kotlinTypeRefiner).e()
            }
            1 -> {
                val key = a1_2(p1!!)
                val erasure = captured as b1_2
                val typeParameter = key.a
                val typeAttr = key.b
                val attr = typeAttr as JavaTypeAttributes
                val visited = attr.e
                val result: a0_2
                // If typeParameter.a() is already in the visited set attr.e, the result is
                // erasure.a(typeAttr) and no bounds are computed. A null set counts as not
                // containing it.
                if (visited != null && visited.contains(typeParameter.a())) {
                    result = erasure.a(typeAttr)
                } else {
                    val defaultType = typeParameter.f()
                    val parameters = LinkedHashSet<g9.y0_2>()
                    t5.b_2.T0(defaultType, defaultType, parameters, visited)
                    // The map starts with at least 16 slots. If K0 returns 3 the capacity is 16;
                    // if it returns 24 the capacity is 24.
                    val mapCapacity = h4.h0_2.K0(h8.q_2.w0(parameters))
                    val capacity = if (mapCapacity < 16) 16 else mapCapacity
                    val substitutionMap = LinkedHashMap<Any?, Any?>(capacity)
                    for (parameter in parameters) {
                        val projection: j0_2
                        // Parameters already in the visited set get k1_2.m(parameter, typeAttr).
                        // Each other parameter is erased with attributes from attr.f. Their
                        // visited argument is h8.d0_2.i1(visitedParams, typeParameter) when a set
                        // exists, and i6.g_2.w0(typeParameter) otherwise.
                        if (visited != null && visited.contains(parameter)) {
                            projection = k1_2.m(parameter, typeAttr)
                        } else {
                            val visitedParams = attr.e
                            val erased = erasure.b(parameter,
                                    attr.f(0, false, if (visitedParams != null) h8.d0_2.i1(visitedParams, typeParameter) else i6.g_2.w0(typeParameter), null,
                                    47))
                            projection = q6.d_2.y0(parameter, typeAttr, erasure, erased)
                        }
                        // Each projection is keyed by parameter.d(). The LinkedHashMap keeps the
                        // order in which the parameters were collected.
                        substitutionMap.put(parameter.d(), projection)
                    }
                    val substitutor = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(y0_2(substitutionMap, false))
                    val upperBounds = typeParameter.getUpperBounds()
                    val bounds = erasure.c(substitutor, upperBounds, typeAttr)
                    // A non-empty bounds list must have exactly one element, or require throws
                    // IllegalArgumentException. An empty list falls back to erasure.a(typeAttr).
                    if (!bounds.isEmpty()) {
                        require(bounds.size == 1) { "Should only be one computed upper bound if no need to intersect all bounds" }
                        result = h8.t_2.Z0(bounds) as a0_2
                    } else {
                        result = erasure.a(typeAttr)
                    }
                }
                return result
            }
            2 -> {
                // Returns the value before the increment: a counter at 5 yields 5 and is left at
                // 6.
                return (captured as q0_2).b.getAndIncrement()
            }
            4 -> {
                val range = p1 as IntRange
                // substring(IntRange) includes the last index, so range 2..4 over "abcdef" gives
                // "cde".
                return (captured as CharSequence).substring(range)
            }
            5 -> {
                onCompletion(p1 as Throwable?)
                return unit
            }
            6 -> {
                // Tag 6 shares onCompletion with tag 5 and takes its semaphore branch.
                onCompletion(p1 as Throwable?)
                return unit
            }
            7 -> {
                val context: Context = captured as Activity
                // The WelcomeActivity intent is started before y8.h0_2.X(context) runs.
                context.startActivity(Intent(context, WelcomeActivity::class.java))
                y8.h0_2.X(context)
                return unit
            }
            8 -> {
                val controller = captured as SoftwareKeyboardController?
                if (controller != null) {
                    controller.hide()
                }
                return unit
            }
            9 -> {
                onText(p1 as String)
                return unit
            }
            10 -> {
                val scope = p1 as LazyListScope
                // A single IntRef, starting at 0, is shared by every item built from itemContent.
                val ref = kotlin.jvm.internal.Ref.IntRef()
                val list: List<Any?> = captured as ArrayList<Any?>
                val typeOf = gb.r_2.I
                val size = list.size
                val contentType = IndexedMapLambda(typeOf, list, 1)
                val itemContent = DeviceListItemContent(1, ref, list, list)
                val composableContent = r0.b_2(itemContent, true, -632812321)
                // Emits list.size items; an empty list emits none.
                scope.g1(size, null, contentType, composableContent)
                return unit
            }
            11 -> {
                onText(p1 as String)
                return unit
            }
            12 -> {
                onText(p1 as String)
                return unit
            }
            13 -> {
                val model = captured as AddDeviceStep8ViewModel
                // Returns a new ScannerDisposer instead of Unit, unlike most other tags.
                return c.ScannerDisposer(model)
            }
            14 -> {
                onText(p1 as String)
                return unit
            }
            15 -> {
                val builder = p1 as r3.x_2
                // Registers one route per screen, in the iteration order of screens, taking each
                // route from destination.action.
                for (destination in (captured as AddDeviceFlowBase).screens) {
                    val route = destination.action
                    val content = q.StepDestinationContent(destination)
                    t5.b_2.q0(builder, route, r0.b_2(content, true, -13221808))
                }
                return unit
            }
            16 -> {
                onText(p1 as String)
                return unit
            }
            else -> {
                onText(p1 as String)
                return unit
            }
        }
    }
}
