// Maps the name typeenhance.QualifierIndex to the real library API: kotlin-reflect's TypeEnhancementInfo.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package typeenhance

/**
 * An alias, so both names denote the same kotlin-reflect type, with no wrapper.
 */
typealias QualifierIndex = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
