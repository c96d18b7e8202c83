// Maps the names g9.a0_2, g9.g_2 and g9.h_2 to the library API: kotlin-reflect's Modality,
// ClassDescriptor and ClassOrPackageFragmentDescriptor.
package g9

/**
 * This is not the palette object g4.a0_2; the two share a short name in different packages.
 */
typealias a0_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
