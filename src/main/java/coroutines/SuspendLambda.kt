// Maps the name coroutines.SuspendLambda to the real library API: kotlin's (internal) SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package coroutines

typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
