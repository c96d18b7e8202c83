package app.scope

import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation as c_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter as g_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as n_2

/**
 * c, d, f and b always forward to i(); subclasses may override only e, g and a. (c, d, f: the three
 * name sets; b: getContributedClassifier; e, g: contributed functions and variables; a:
 * getContributedDescriptors.)
 */
abstract class AbstractScopeAdapter : n_2 {
    abstract fun i(): n_2

    final override fun getFunctionNames() = i().getFunctionNames()

    final override fun getVariableNames() = i().getVariableNames()

    final override fun getClassifierNames() = i().getClassifierNames()

    final override fun getContributedClassifier(name: f_2, location: c_2) = i().getContributedClassifier(name, location)

    override fun getContributedFunctions(name: f_2, location: c_2) = i().getContributedFunctions(name, location)

    override fun getContributedVariables(name: f_2, location: c_2) = i().getContributedVariables(name, location)

    override fun getContributedDescriptors(kindFilter: g_2, nameFilter: (f_2) -> Boolean) = i().getContributedDescriptors(kindFilter, nameFilter)

    override fun recordLookup(name: f_2, location: c_2) = i().recordLookup(name, location)

    // Follows nested adapters down to the innermost scope.
    fun h(): n_2 = if (i() is AbstractScopeAdapter) { 
        (i() as AbstractScopeAdapter).h() 
    } else { 
        i() 
    }
}
