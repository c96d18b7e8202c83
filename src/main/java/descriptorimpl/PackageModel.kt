// Maps the name descriptorimpl.PackageModel to the real library API: kotlin-reflect's LazyJavaPackageFragment.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptorimpl

/**
 * Another name only; every member is LazyJavaPackageFragment's, unchanged.
 */
typealias PackageModel = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
