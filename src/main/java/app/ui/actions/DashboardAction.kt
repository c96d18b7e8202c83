/*
 * One callable holds three untyped captures and a kind code, and each call runs the small action
 * that the code selects. invoke handles the kinds that produce a value: a list item provider, a
 * scroll rect, a Java supertype and a parsed message. It passes every other kind to invokeUnit and
 * returns Unit for it. invokeUnit covers a layout placement pass, the removal of view listeners,
 * and dialog actions that set a state flag and then call a view model or a callback. first, second
 * and third are cast differently for each kind, so a capture of the wrong type fails with
 * ClassCastException when the action runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.actions

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.a_2
import app.menu.AttachStateChangeListener
import callbacks.NodeCallbacks
import com.google.android.gms.internal.measurement.q3_2
import androidx.compose.ui.layout.LayoutCoordinates
import descriptors.ClassSymbol
import deserialize.DeserializerComponents
import errors.ReflectionError
import functions.BinaryFunction
import functions.NullaryFunction
import functions.UnaryFunction
import jalrenex.DeleteOwnDetectorTask
import jalrenex.DeleteSharedDetectorTask
import androidx.compose.ui.geometry.Rect
import helpers.AppHelpers
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import layouts.KeyIndexMap
import nodes.MeasuredDelegate
import nodes.NodeLayoutDelegate
import nodes.PlacementDelegate
import platform.HostView
import platform.ListenerType
import proto.BaseMessageParser
import proto.MessageParser
import reflect.ClassData
import reflect.ReflectUtils
import reflect.ReflectedClass
import relocation.ScrollIntoViewResponder
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel
import runtime.MutableState
import runtime.ReadOnlyState
import scopes.ProtoScope
import androidx.compose.foundation.gestures.ContentInViewNode
import types.TypeRef
import androidx.customview.poolingcontainer.removePoolingContainerListener
import deserialize.extensionRegistry
import nodes.P
import nodes.Q
import nodes.findLookaheadDelegate
import nodes.forEachChildOwner
import nodes.innerCoordinator
import nodes.layoutDelegate
import nodes.lookaheadDelegate
import nodes.m
import nodes.markNotPlaced
import nodes.measureResult
import nodes.nextPlaceOrder
import nodes.node
import nodes.placeOrder
import nodes.placementDelegate
import nodes.placingForAlignment
import nodes.previousPlaceOrder
import nodes.t
import nodes.usage
import proto.parse
import relocation.localRectOf
import scopes.context
import types.classifier
import types.typeConstructor

/**
 * kind is fixed at construction and decides how first, second and third are read, so one field can
 * be a state in one kind and a view model in another.
 */
class DashboardAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), NullaryFunction<Any?> {
    /**
     * Kinds 0, 1, 4 and 5 return a value; any other code runs invokeUnit and yields Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val content = (first as ReadOnlyState<*>).value as ListContent
                val listState = second as LazyListState
                // The key map is built from the range the list state's position holds at call
                // time, together with the content read from first.
                val keyIndexMap = KeyIndexMap(listState.position.nearestRange.value as IntRange, content)
                ItemProvider(listState, content, third as ItemScope, keyIndexMap)
            }

            1 -> {
                val node = first as ScrollIntoViewResponder
                // When localRectOf returns null, the action returns null and the viewport is not
                // consulted.
                val rect = ScrollIntoViewResponder.localRectOf(
                    node,
                    second as LayoutCoordinates,
                    third as NullaryFunction<Rect?>
                )
                if (rect != null) {
                    val viewport = node.responder as ContentInViewNode
                    // A zero packed viewport size means the viewport has not been placed yet, so
                    // no destination can be computed against it.
                    // The rect is moved by the negated destination offset. A destination of (0,
                    // 120) moves a rect at y=300 to y=180, its position after the scroll.
                    // calculateRectForParent makes that check (throwing before placement) and that move.
                    viewport.calculateRectForParent(rect)
                } else {
                    null
                }
            }

            4 -> {
                val classifier = (first as TypeRef).typeConstructor().classifier()
                if (classifier !is ClassSymbol) {
                    throw ReflectionError("Supertype not a class: $classifier", 2)
                }
                val superJavaClass = ReflectUtils.toJavaClass(classifier)
                    ?: throw ReflectionError("Unsupported superclass of ${second as ReflectedClass}: $classifier", 2)
                val data = third as ClassData
                // Java keeps interfaces and genericInterfaces in the same declaration order, so
                // the index found below selects the generic form. Example: a class implementing
                // Runnable and then Comparable<T>, asked for Comparable, finds index 1 and returns
                // genericInterfaces[1], which is Comparable<T>.
                if (data.jClass.superclass == superJavaClass) {
                    data.jClass.genericSuperclass
                } else {
                    val index = data.jClass.interfaces.indexOf(superJavaClass)
                    // indexOf gives -1 when the class neither extends the supertype nor implements
                    // it directly.
                    if (index < 0) {
                        throw ReflectionError(
                            "No superclass of ${second as ReflectedClass} in Java reflection for $classifier",
                            2
                        )
                    }
                    data.jClass.genericInterfaces[index]
                }
            }

            5 -> {
                val parser = first as MessageParser
                val stream = second as ByteArrayInputStream
                // The extension registry comes from the deserializer components of the scope's
                // context, so the parser sees the extensions registered there.
                val registry = ((third as ProtoScope).context.components as DeserializerComponents).extensionRegistry
                (parser as BaseMessageParser).parse(stream, registry)
            }

            else -> {
                invokeUnit()
                Unit
            }
        }
    }

    fun invokeUnit() {
        when (kind) {
            2 -> {
                val delegate = first as PlacementDelegate
                val layoutDelegate = delegate.layoutDelegate
                // The counter restarts at 0 for this pass, and each child's old order is saved
                // before it is reset below.
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.node.t()
                val childCount = children.size
                // A do-while body runs before its test, so this size check keeps an empty list
                // from reading index 0.
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).Q.placementDelegate!!
                        // The saved order lets the last loop separate children dropped in this
                        // pass from children that were already unplaced.
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE marks a child that has not been placed in this pass
                        child.placeOrder = Int.MAX_VALUE
                        // Only a usage of 2 is changed, to 3; any other value is left as it is.
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                delegate.forEachChildOwner(NodeCallbacks.beforePlacing)
                val lookahead = delegate.innerCoordinator().lookaheadDelegate
                // While a lookahead delegate exists, each child's lookahead gets this node's
                // placingForAlignment for the duration of placeChildren and is reset to false
                // after it.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val nodes = (third as NodeLayoutDelegate).node.m()
                    for (i in 0 until nodes.size) {
                        val childLookahead = (nodes[i] as a_2).P.outerCoordinator.findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (second as MeasuredDelegate).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookaheadDelegate != null) {
                    val nodes = (third as NodeLayoutDelegate).node.m()
                    for (i in 0 until nodes.size) {
                        val childLookahead = (nodes[i] as a_2).P.outerCoordinator.findLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val placed = delegate.layoutDelegate.node.t()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).Q.placementDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Only a child that held some other order before and still holds
                        // Int.MAX_VALUE is marked not placed. Example: previous 4 and current
                        // Int.MAX_VALUE gets markNotPlaced. Previous and current both
                        // Int.MAX_VALUE is skipped. Previous 4 and current 2 is left placed.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                // afterPlacing runs only after the unplaced children are marked.
                delegate.forEachChildOwner(NodeCallbacks.afterPlacing)
            }

            3 -> {
                // The attach-state listener and the pooling-container listener are both removed
                // from the same host view.
                val view: View = first as HostView
                view.removeOnAttachStateChangeListener(second as AttachStateChangeListener)
                val listener = third as ListenerType
                view.removePoolingContainerListener(listener)
            }

            6 -> {
                (third as MutableState<Boolean>).value = false
                val vm = first as JalreNexViewModel
                val detector = second as DeviceDX1Item
                val request = DeleteDeviceRequest(
                    detector.detectorId,
                    User(vm.sessionManager.getUserId())
                )
                // The dialog flag has already been cleared. A shared detector goes to the
                // shared-delete task and any other detector goes to the own-delete task; both
                // receive the same request in the view model's scope.
                if (!detector.isDeviceShared) {
                    AppHelpers.launch(
                        AppHelpers.scopeOf(vm), null, 0,
                        DeleteOwnDetectorTask(vm, true, null, vm, request), 3
                    )
                } else {
                    AppHelpers.launch(
                        AppHelpers.scopeOf(vm), null, 0,
                        DeleteSharedDetectorTask(vm, true, null, vm, request), 3
                    )
                }
            }

            7 -> {
                (second as MutableState<Boolean>).value = false
                val vm = first as ShareDeviceViewModel
                // The device selected is the one third holds when this runs, after the flag in
                // second has been cleared.
                vm.selectSharedDevice((third as MutableState<SharedDevice>).value)
            }

            8 -> {
                (third as MutableState<Boolean>).value = false
                val vm = second as AppSettingsViewModel
                // logout does both: disconnectMqtt(), then the logout task in viewModelScope (AppSettingsTask, no file).
                vm.logout(first as MqttSharedViewModel)
            }

            // Here the flag is set to true, not false, before the callback receives the current
            // value of third.
            9 -> {
                (first as MutableState<Boolean>).value = true
                (second as UnaryFunction<Any?, Any?>).invoke((third as MutableState<*>).value)
            }

            10 -> {
                (third as MutableState<Boolean>).value = true
                (first as UnaryFunction<ScheduleInterval, Any?>).invoke(second as ScheduleInterval)
            }

            else -> {
                // Any other kind clears the flag, then calls first with a value taken from the
                // context in second and the route name ADD_DEVICE_SCREEN_3.
                val dismiss = third as MutableState<Boolean>
                dismiss.value = false
                dismiss.value = false
                (first as BinaryFunction<Any?, String, Any?>).invoke(
                    AppHelpers.fromContext(second as Context),
                    "ADD_DEVICE_SCREEN_3"
                )
            }
        }
    }
}
