// Maps the obfuscated name b6.m_2.J to the real library API: ContinuationInterceptor's key.
package b6

import kotlin.coroutines.ContinuationInterceptor

val m_2.J: ContinuationInterceptor.Key get() = ContinuationInterceptor
