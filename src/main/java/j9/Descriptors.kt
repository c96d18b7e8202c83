// Maps the names j9.s0_2, j9.p and j9.s_2 to the library API: kotlin-reflect's
// SimpleFunctionDescriptor, FunctionDescriptor, and GivenFunctionsMemberScope's override strategy (the
// NonReportingOverrideStrategy of createFakeOverrides, collecting into a list; made through reflection because its
// constructor is not public).
package j9

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

typealias s0_2 = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
typealias p = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

fun s_2(result: ArrayList<*>, scope: GivenFunctionsMemberScope): OverridingStrategy {
    // The class is found by its nested name createFakeOverrides$4; if kotlin-reflect names it
    // otherwise, forName throws ClassNotFoundException.
    val type = Class.forName("kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope\$createFakeOverrides\$4")
    val constructor = type.getDeclaredConstructor(ArrayList::class.java, GivenFunctionsMemberScope::class.java)
    // Needed because the constructor is not public; without it newInstance throws
    // IllegalAccessException.
    constructor.isAccessible = true
    return constructor.newInstance(result, scope) as OverridingStrategy
}
