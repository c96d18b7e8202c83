// Maps the name descriptors.ClassSymbol to the real library API: kotlin-reflect's ClassDescriptor.
package descriptors

/**
 * Same type as ClassModel; the two names are interchangeable.
 */
typealias ClassSymbol = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
