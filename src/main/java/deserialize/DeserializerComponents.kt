// Maps names to the real library API: deserialize.DeserializerComponents is kotlin-reflect's
// DeserializationComponents and extensionRegistry its extensionRegistryLite.
package deserialize

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

/**
 * Another name only; extensionRegistry below reads its extensionRegistryLite.
 */
typealias DeserializerComponents = DeserializationComponents

/** extensionRegistryLite */
val DeserializationComponents.extensionRegistry: ExtensionRegistryLite get() = extensionRegistryLite
