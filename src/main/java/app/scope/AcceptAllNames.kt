/*
 * Name filter that accepts every name, returning true for any argument.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.jvm.internal.Lambda

object AcceptAllNames : Lambda<Boolean>(1), (f_2) -> Boolean {
    override fun invoke(name: f_2): Boolean {
        return true
    }
}
