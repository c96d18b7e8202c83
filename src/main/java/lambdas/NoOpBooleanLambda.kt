/*
 * Accepts one Boolean argument and ignores it; any other value throws on the cast.
 */
package lambdas

import kotlin.jvm.internal.Lambda

object NoOpBooleanLambda : (Any?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(p1: Any?) {
        p1 as Boolean
    }
}
