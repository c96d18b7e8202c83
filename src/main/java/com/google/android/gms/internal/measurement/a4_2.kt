// Maps the name com.google.android.gms.internal.measurement.a4_2 to the real library API: kotlin-reflect's AbstractSignatureParts.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.google.android.gms.internal.measurement

/**
 * Star-projected, so values of its type parameter come back as Any? and none can be passed in.
 */
typealias a4_2 = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts<*>
