/*
 * Kind 0 answers whether filter accepts a value, and a null filter accepts everything. Any other
 * kind casts the value to a Map, throwing if it is not one, and wraps it with filter in a
 * SaveableHolder.
 */
package app.ui.review

import kotlin.jvm.internal.Lambda
import saveable.FilterHolder
import saveable.accepts

class FilterMapLambda(val filter: FilterHolder?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val filter = this.filter
        when (kind) {
            0 -> {
                return if (filter != null) filter.accepts(p1) else true
            }
            else -> {
                val map = p1 as Map<*, *>
                return SaveableHolder(filter, map)
            }
        }
    }
}
