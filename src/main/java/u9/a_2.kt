// Maps the obfuscated name u9.a_2 to the real library API: kotlin-reflect's JavaTypeAttributes.
package u9

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
