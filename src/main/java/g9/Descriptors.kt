// Maps names of g9 to the library API: kotlin-reflect's descriptors (p0_2 PropertyDescriptor, l_2
// Named, d_2 CallableMemberDescriptor, w_2 FunctionDescriptor, y0_2 TypeParameterDescriptor).
package g9

/**
 * Aliases only, so descriptors pass between both names without conversion.
 */
typealias p0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
typealias l_2 = kotlin.reflect.jvm.internal.impl.descriptors.Named
typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
typealias w_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias y0_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
