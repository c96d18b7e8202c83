package jb

/**
 * Coroutine body of arity two that collects the source into the target according to the mode in u.
 */
class t_2(
    @JvmField val u: e0,
    @JvmField val v: g_2,
    @JvmField val w: u_2,
    @JvmField val x: Any?,
    completion: k8.e_2,
) : m8.h_2(2, completion), r8.n_2 {

    // Resume label: 0 before the first run, 1 to 4 for the suspension points below.
    @JvmField
    var t: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as k8.e_2) as t_2).invokeSuspend(g8.o_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        // Each branch writes its label before calling a suspending function, so a resume lands in
        // the matching branch of the label check.
        val suspended = l8.a_2.COROUTINE_SUSPENDED
        val label = t
        val unit = g8.o_2.a
        val source = this.v
        val target = this.w
        if (label != 0) {
            if (label == 1) {
                h4.h0_2.a1(result)
                return unit
            }
            if (label != 2) {
                // Labels 3 and 4 are final calls whose result is only checked for a failure;
                // anything else means the state machine was resumed before it started.
                if (label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                h4.h0_2.a1(result)
                return unit
            }
            // Label 2 resumes after the wait on the counter and then falls through to the final
            // call below.
            h4.h0_2.a1(result)
        } else {
            h4.h0_2.a1(result)
            val directMode: f0 = b6.m_2.H
            val mode = u
            // Direct mode calls the source straight into the target with no subscription counter
            // involved.
            if (mode === directMode) {
                t = 1
                if (source.b(target, this) === suspended) {
                    return suspended
                }
                return unit
            }
            if (mode !== b6.m_2.I) {
                val sharedTarget = target as kb.b_2
                // Lazily creates the subscription counter under the flow's lock.
                val counter = synchronized(sharedTarget) {
                    var existing = sharedTarget.w
                    if (existing == null) {
                        existing = kb.d0_2(sharedTarget.u)
                        sharedTarget.w = existing
                    }
                    existing
                }
                val commands = t5.b_2.M0(mode.a(counter))
                val action = s_2(source, target, x, null)
                // The label is set before the chain below starts collecting, so a resume returns
                // through the label 4 branch.
                t = 4
                n_2.a
                val transform = m_2(action, null)
                val context = k8.j_2.t
                val overflow = ib.a_2.SUSPEND
                var outcome = kb.n_2(transform, commands, context, -2, overflow)
                    .c(context, 0, overflow)
                    .b(kb.x_2.t, this)
                // Any value that is not the suspension marker is collapsed to Unit, so only
                // suspension propagates.
                if (outcome !== suspended) {
                    outcome = unit
                }
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
                return unit
            }
            val sharedTarget = target as kb.b_2
            val counter = synchronized(sharedTarget) {
                var existing = sharedTarget.w
                if (existing == null) {
                    existing = kb.d0_2(sharedTarget.u)
                    sharedTarget.w = existing
                }
                existing
            }
            val predicate = r_2(null)
            t = 2
            if (t5.b_2.X0(counter, predicate, this) === suspended) {
                return suspended
            }
        }
        // Reached directly after label 2 resumes, or after the wait finished without suspending.
        t = 3
        if (source.b(target, this) === suspended) {
            return suspended
        }
        return unit
    }

    override fun create(value: Any?, completion: k8.e_2): k8.e_2 =
        t_2(u, v, w, x, completion)
}
