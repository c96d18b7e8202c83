// Maps the name m9.z_2 to the library API: kotlin-reflect's JavaPackage.
package m9

/**
 * An alias only, naming kotlin-reflect's Java package structure type.
 */
typealias z_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
