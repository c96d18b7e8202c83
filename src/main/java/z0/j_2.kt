// Maps the name z0.j_2 to the library API: compose ui's FocusInvalidationManager (a is its private
// invalidateNodes, called through reflection, as the function reference that scheduleInvalidation hands on).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package z0

typealias j_2 = androidx.compose.ui.focus.FocusInvalidationManager

fun j_2.a() {
    // The method is looked up by name with no parameters on every call. Errors thrown inside it
    // arrive wrapped in InvocationTargetException.
    val method = j_2::class.java.getDeclaredMethod("invalidateNodes")
    method.isAccessible = true
    method.invoke(this)
}
