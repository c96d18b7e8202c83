// Maps the name intrinsics.CoroutineSingletons to the real library API: kotlin's (internal) CoroutineSingletons.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package intrinsics

typealias CoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons
