// Maps names to the real library API: scopes.ProtoScope is kotlin-reflect's DeserializedMemberScope and
// context its (protected, so by reflection) deserialization context c.
package scopes

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

typealias ProtoScope = DeserializedMemberScope

/** c */
val DeserializedMemberScope.context: DeserializationContext
    get() {
        // Looked up on every read on DeserializedMemberScope itself, which declares the protected
        // getter.
        val method = DeserializedMemberScope::class.java.getDeclaredMethod("getC")
        method.isAccessible = true
        // Anything the getter throws arrives wrapped in InvocationTargetException.
        return method.invoke(this) as DeserializationContext
    }
