// Maps the name syntheticparts.SyntheticGenerator to the real library API: kotlin-reflect's SyntheticJavaPartsProvider.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package syntheticparts

/**
 * An alias, not a wrapper: both names denote the same kotlin-reflect type, with no conversion
 * between them.
 */
typealias SyntheticGenerator = kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
