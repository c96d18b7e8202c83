// Maps the name v1.i_2 to the library API: compose ui's SemanticsConfiguration (u is
// isMergingSemanticsOfDescendants, v isClearingSemantics).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package v1

typealias i_2 = androidx.compose.ui.semantics.SemanticsConfiguration

/** isMergingSemanticsOfDescendants */
var i_2.u: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

/** isClearingSemantics */
var i_2.v: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
