// Maps the name javaclassscope.ScopeLambda to the real library API: kotlin-reflect's LazyJavaClassMemberScope lambda (nestedClasses' enumMemberNames) that gives the scope's function names and variable names; kind 2 is the only one used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * kind is ignored, so every kind gives the same names.
 */
@Suppress("UNUSED_PARAMETER")
class ScopeLambda(private val scope: LazyJavaClassMemberScope, kind: Int) : () -> Set<Name> {
    /**
     * Builds a new set on each call: function names first, then variable names, a name in both
     * kept once.
     */
    override fun invoke(): Set<Name> = scope.getFunctionNames() + scope.getVariableNames()
}
