// Maps names of the holder t5.b_2 to the library API: kotlin-reflect's
// getContributedDescriptors() with its defaults (i1) and NameResolver.getName(index) (u1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t5

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

/** Bit 1 of defaults leaves the kind filter at ALL. */
fun b_2.i1(scope: ResolutionScope, kindFilter: DescriptorKindFilter?, defaults: Int): Collection<DeclarationDescriptor> =
    scope.getContributedDescriptors(if (defaults and 1 != 0) DescriptorKindFilter.ALL else kindFilter!!, allNameFilter)

/** MemberScope.ALL_NAME_FILTER, read through its companion (Kotlin sees kotlin-reflect's scopes here without their defaults). */
@Suppress("UNCHECKED_CAST")
private val allNameFilter: (Name) -> Boolean by lazy {
    // The static Companion field holds the companion instance; get(null) reads it because the
    // field is static.
    val companion = Class.forName("kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope").getField("Companion").get(null)
    // The lazy delegate runs this once, on first use, so a missing class or method fails then, not
    // when the file loads.
    companion.javaClass.getMethod("getALL_NAME_FILTER").invoke(companion) as (Name) -> Boolean
}

/**
 * The index points into nameResolver's own tables, so it is only meaningful with that same
 * resolver.
 */
fun b_2.u1(nameResolver: NameResolver, index: Int): Name = NameResolverUtilKt.getName(nameResolver, index)
