// Maps the name ia.k_2 to the library API: kotlin-reflect's OverridingUtil (d is its DEFAULT).
package ia

object k_2 {
    @JvmField val d: kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil = kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.DEFAULT
}
