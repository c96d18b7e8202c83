/*
 * Turns a Function0 source into a one-argument function whose behaviour depends on kind. It does a
 * key lookup in the LazyLayoutItemProvider the source returns, copies a LongValue, or returns the
 * source's value after checking the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

import geometry.value
import app.common.util.AppUtils
import geometry.LongValue
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class SelectorLambda(val source: Function0<*>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Index of the item whose key equals p1, or -1
                val provider = source() as LazyLayoutItemProvider
                val count = provider.itemCount
                // Scans from index 0 with ==, so with duplicate keys the lowest index wins, and an
                // empty provider or an unknown key gives -1.
                var i = 0
                while (true) {
                    if (i < count) {
                        if (provider.getKey(i) == p1) break
                        i++
                    } else {
                        i = -1
                        break
                    }
                }
                return i
            }
            1 -> {
                return LongValue(
                    (source() as LongValue).value
                )
            }
            else -> {
                // p1 is only checked for null and then ignored; the result comes from source
                // alone.
                AppUtils.requireNonNullParam(p1, "it")
                return source()
            }
        }
    }
}
