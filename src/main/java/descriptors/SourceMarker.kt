// Maps the name descriptors.SourceMarker to the real library API: kotlin-reflect's SourceElement (NONE is SourceElement.NO_SOURCE).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package descriptors

object SourceMarker {
    /**
     * The shared NO_SOURCE instance, for descriptors with no source element behind them.
     */
    @JvmField
    val NONE: kotlin.reflect.jvm.internal.impl.descriptors.SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE
}
