// Maps more names of the merged holder androidx.lifecycle.y_2 to the real library API: kotlin's
// Intrinsics.stringPlus (g) and Result's throwOnFailure (z).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlin.throwOnFailure

/**
 * A null prefix or value becomes the text null; g(null, 1) is "null1".
 */
fun y_2.g(prefix: String?, value: Any?): String = prefix + value

fun y_2.z(result: Any?) = result.throwOnFailure()
