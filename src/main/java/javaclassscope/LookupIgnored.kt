// Maps the name javaclassscope.LookupIgnored to the real library API: kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass (a private object; a binary class that is not a CLASS).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package javaclassscope

/**
 * The private constructor leaves INSTANCE as the only value, so an identity check is enough.
 */
class LookupIgnored private constructor() {
    companion object {
        @JvmField
        val INSTANCE = LookupIgnored()
    }
}
