// The library members, most of them private, that animation.CaseAction's cases 0 and 1 read: InfiniteTransition's
// animation state and ComposerImpl's movable-content swap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter

/**
 * Looks the field up on the receiver's exact runtime class on every call, with no caching, and
 * turns off the access check; a field declared only in a superclass is not found and
 * NoSuchFieldException is thrown, so each name below must be declared on that class itself.
 */
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** TransitionAnimationState's startOnTheNextFrame (private). */
var InfiniteTransition.TransitionAnimationState<*, *>.startsOnNextFrame: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) { field("startOnTheNextFrame").setBoolean(this, value) }

/** The InfiniteTransition the state belongs to. */
val InfiniteTransition.TransitionAnimationState<*, *>.owningTransition: InfiniteTransition get() = field("this\$0").get(this) as InfiniteTransition

/** InfiniteTransition's refreshChildNeeded state (private). */
val InfiniteTransition.refreshChildNeededState: MutableState<Boolean> get() = field("refreshChildNeeded\$delegate").get(this) as MutableState<Boolean>

/** ComposerImpl's changeListWriter, reader, nodeCountOverrides and providerUpdates (private). */
val ComposerImpl.L: ComposerChangeListWriter get() = field("changeListWriter").get(this) as ComposerChangeListWriter
/**
 * Reads and replaces ComposerImpl's private reader; set writes straight into the composer with no
 * check of the new reader's state.
 */
var ComposerImpl.F: SlotReader
    get() = field("reader").get(this) as SlotReader
    set(value) { field("reader").set(this, value) }
/**
 * Typed Any? because the field's type is not named here; Field.set throws IllegalArgumentException
 * when the value does not fit the declared type.
 */
var ComposerImpl.n: Any?
    get() = field("nodeCountOverrides").get(this)
    set(value) { field("nodeCountOverrides").set(this, value) }
/**
 * Same untyped access as n, on providerUpdates.
 */
var ComposerImpl.u: Any?
    get() = field("providerUpdates").get(this)
    set(value) { field("providerUpdates").set(this, value) }

/** ComposerChangeListWriter's changeList and implicitRootStart (private). */
var ComposerChangeListWriter.b: ChangeList
    get() = field("changeList").get(this) as ChangeList
    set(value) { field("changeList").set(this, value) }
/**
 * getBoolean and setBoolean need the field to be a primitive boolean; any other field type throws
 * IllegalArgumentException.
 */
var ComposerChangeListWriter.e: Boolean
    get() = field("implicitRootStart").getBoolean(this)
    set(value) { field("implicitRootStart").setBoolean(this, value) }

/** invokeMovableContentLambda(reference's content, locals, parameter, force = true) (private). */
fun ComposerImpl.invokeMovableContent(reference: MovableContentStateReference) {
    // The parameter types must match the private method's exactly:
    // Boolean::class.javaPrimitiveType gives the primitive boolean of force, and Any is Object.
    // The lookup runs again on every call, and an exception thrown inside the method reaches the
    // caller wrapped in InvocationTargetException.
    ComposerImpl::class.java.getDeclaredMethod(
        "invokeMovableContentLambda", androidx.compose.runtime.MovableContent::class.java,
        androidx.compose.runtime.PersistentCompositionLocalMap::class.java, Any::class.java, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.invoke(this, reference.content, reference.locals, reference.parameter, true)
}
