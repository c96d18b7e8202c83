// Maps the names sa.q_2, sa.m_2 and sa.j_2 to the library API: kotlin-reflect's
// DeserializedPackageFragmentImpl, DeserializationComponents and ClassDeserializer (c is its BLACK_LIST).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sa

/**
 * Aliases only, so the library classes are used directly under these names.
 */
typealias q_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
typealias m_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

object j_2 {
    /**
     * The library's own set, read directly rather than built here.
     */
    @JvmField val c: Set<kotlin.reflect.jvm.internal.impl.name.ClassId> = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer.BLACK_LIST
}
