// Maps the obfuscated name lb.x_2 to the real library API: kotlinx.coroutines' ThreadState (the state that the
// thread-context fold accumulates).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lb

typealias x_2 = kotlinx.coroutines.internal.ThreadState
