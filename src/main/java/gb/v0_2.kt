// Maps names to the library API: gb.v0_2 is kotlinx.coroutines' Job, gb.e1_2 JobSupport and gb.k_2
// ChildHandle (a job's handle in its parent).
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package gb

typealias v0_2 = kotlinx.coroutines.Job

typealias e1_2 = kotlinx.coroutines.JobSupport

typealias k_2 = kotlinx.coroutines.ChildHandle
