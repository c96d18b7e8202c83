/*
 * Provides thirty shared instances, ARITY_0 through ARITY_29, of a zero-argument function whose
 * invoke returns at once without doing anything. Each is built once in the companion object, so
 * callers that need a no-op () -> Unit can reuse one of these fields instead of allocating a new
 * lambda.
 */
package app.refresh

import kotlin.jvm.internal.Lambda

/** No-op lambdas; the constructor argument is ignored. */
class ArityLambdas(@Suppress("UNUSED_PARAMETER") id: Int) : Lambda<Unit>(0), () -> Unit {
    companion object {
        @JvmField val ARITY_0 = ArityLambdas(0)
        @JvmField val ARITY_1 = ArityLambdas(1)
        @JvmField val ARITY_2 = ArityLambdas(2)
        @JvmField val ARITY_3 = ArityLambdas(3)
        @JvmField val ARITY_4 = ArityLambdas(4)
        @JvmField val ARITY_5 = ArityLambdas(5)
        @JvmField val ARITY_6 = ArityLambdas(6)
        @JvmField val ARITY_7 = ArityLambdas(7)
        @JvmField val ARITY_8 = ArityLambdas(8)
        @JvmField val ARITY_9 = ArityLambdas(9)
        @JvmField val ARITY_10 = ArityLambdas(10)
        @JvmField val ARITY_11 = ArityLambdas(11)
        @JvmField val ARITY_12 = ArityLambdas(12)
        @JvmField val ARITY_13 = ArityLambdas(13)
        @JvmField val ARITY_14 = ArityLambdas(14)
        @JvmField val ARITY_15 = ArityLambdas(15)
        @JvmField val ARITY_16 = ArityLambdas(16)
        @JvmField val ARITY_17 = ArityLambdas(17)
        @JvmField val ARITY_18 = ArityLambdas(18)
        @JvmField val ARITY_19 = ArityLambdas(19)
        @JvmField val ARITY_20 = ArityLambdas(20)
        @JvmField val ARITY_21 = ArityLambdas(21)
        @JvmField val ARITY_22 = ArityLambdas(22)
        @JvmField val ARITY_23 = ArityLambdas(23)
        @JvmField val ARITY_24 = ArityLambdas(24)
        @JvmField val ARITY_25 = ArityLambdas(25)
        @JvmField val ARITY_26 = ArityLambdas(26)
        @JvmField val ARITY_27 = ArityLambdas(27)
        @JvmField val ARITY_28 = ArityLambdas(28)
        @JvmField val ARITY_29 = ArityLambdas(29)
    }

    /**
     * Returns Unit immediately; the Lambda superclass is given arity 0 for every instance.
     */
    override fun invoke() {}
}
