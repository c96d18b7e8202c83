// Maps the name v3_2.w to the real library API: kotlin's ListBuilder.build() (the list a createListBuilder block filled).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.google.android.gms.internal.measurement

import kotlin.collections.builders.ListBuilder

/**
 * Once built, the builder is read-only, and adding to it afterwards throws.
 */
fun <E> v3_2.w(builder: ListBuilder<E>): List<E> = builder.build()
