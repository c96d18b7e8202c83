// Maps the name b6.m_2.A to the library API: Job's context key.
package b6

import kotlinx.coroutines.Job

/**
 * Job's companion is its key, so context[m_2.A] gives the context's Job.
 */
val m_2.A: Job.Key get() = Job
