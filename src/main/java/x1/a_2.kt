// Maps the name x1.a_2 to the library API: a shared lambda of kotlin-reflect; kind 20 is JvmBuiltIns'
// settings computation (the private settingsComputation, taken once and cleared, as JvmBuiltIns' customizer takes it;
// read through reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package x1

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

fun a_2(captured: Any?, kind: Int): () -> JvmBuiltIns.Settings {
    // Only kind 20 is mapped here; any other kind fails at once instead of returning a lambda of
    // the wrong type.
    require(kind == 20) { "kind $kind" }
    val builtIns = captured as JvmBuiltIns
    return {
        val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
        val computation = field.get(builtIns) as (() -> JvmBuiltIns.Settings)?
            ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        // Cleared before the call, so a second run of the same lambda finds null and throws the
        // AssertionError instead of computing the settings again.
        field.set(builtIns, null)
        computation()
    }
}
