// Maps the name javaclassscope.LookupNotFound to the real library API: kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.NotFound (a private object).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

/**
 * As with LookupIgnored, INSTANCE is the only instance; test for it by identity.
 */
class LookupNotFound private constructor() {
    companion object {
        @JvmField
        val INSTANCE = LookupNotFound()
    }
}
