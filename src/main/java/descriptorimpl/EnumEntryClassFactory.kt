// Maps the name descriptorimpl.EnumEntryClassFactory to the real library API: kotlin-reflect's EnumEntrySyntheticClassDescriptor.create.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptorimpl

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Forwards to kotlin-reflect's internal EnumEntrySyntheticClassDescriptor.create, so callers reach
 * that factory under this object's public name.
 */
object EnumEntryClassFactory {
    /**
     * Every argument is passed through unchanged and in the same order. enumMemberNames stays a
     * lazy value, so nothing here forces the member name set to be computed.
     */
    fun create(
        storageManager: StorageManager,
        enumClass: ClassDescriptor,
        name: Name,
        enumMemberNames: NotNullLazyValue<Set<Name>>,
        annotations: Annotations,
        source: SourceElement,
    ): EnumEntrySyntheticClassDescriptor =
        EnumEntrySyntheticClassDescriptor.create(storageManager, enumClass, name, enumMemberNames, annotations, source)
}
