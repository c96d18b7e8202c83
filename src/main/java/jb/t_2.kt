/*
 * Runs the sharing coroutine that collects the upstream flow into the shared flow, with the start
 * of collection chosen by started. Eagerly collects at once. Lazily waits until the shared flow's
 * subscription counter first exceeds zero and then collects. Any other strategy turns the counter
 * into SharingCommand values and runs the latest one. invokeSuspend is a state machine keyed by
 * label, and create copies the four fields into a fresh instance that invoke starts from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package jb

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow

/**
 * Coroutine body of arity two that collects the source into the target according to the mode in started.
 */
class t_2(
    @JvmField val started: SharingStarted,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val shared: MutableSharedFlow<Any?>,
    @JvmField val initialValue: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resume label: 0 before the first run, 1 to 4 for the suspension points below.
    @JvmField
    var label: Int = 0

    /**
     * invoke never resumes this instance; it starts the copy made by create with a successful Unit
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as t_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        val source = this.upstream
        val target = this.shared
        // On resume, labels 1, 3 and 4 only rethrow a failure and finish. Label 2 rethrows and
        // then falls through to the final collect, and any other label is rejected.
        if (label != 0) {
            if (label == 1) {
                result.throwOnFailure()
                return unit
            }
            if (label != 2) {
                if (label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                return unit
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val directMode: SharingStarted = SharingStarted.Eagerly
            val mode = started
            // Strategies are matched by identity, so only the Eagerly and Lazily singletons take
            // the two fixed paths; every other instance, including custom ones, goes through
            // command().
            if (mode === directMode) {
                this.label = 1
                if (suspend { source.collect(target) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
                return unit
            }
            if (mode !== SharingStarted.Lazily) {
                val sharedTarget = target as AbstractSharedFlow<*>
                // Lazily creates the subscription counter under the flow's lock.
                val counter = synchronized(sharedTarget) {
                    var existing = sharedTarget._subscriptionCount
                    if (existing == null) {
                        existing = SubscriptionCountStateFlow(sharedTarget.nCollectors)
                        sharedTarget._subscriptionCount = existing
                    }
                    existing
                }
                // Repeated commands are dropped, so START, START, STOP becomes START, STOP and a
                // duplicate START does not restart collection.
                val commands = mode.command(counter).distinctUntilChanged()
                val action: suspend (SharingCommand) -> Unit = {
                    when (it) {
                        SharingCommand.START -> source.collect(target)
                        SharingCommand.STOP -> {}
                        // With no initial value the replay cache is cleared; otherwise the initial
                        // value is offered through tryEmit.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                            if (initialValue === NO_VALUE) target.resetReplayCache() else target.tryEmit(initialValue)
                    }
                }
                this.label = 4
                // transformLatest cancels the running action when a newer command arrives, which
                // is how STOP ends an ongoing START collection.
                val transform: suspend FlowCollector<Any?>.(SharingCommand) -> Unit = { emit(action(it)) }
                val context = EmptyCoroutineContext
                val overflow = BufferOverflow.SUSPEND
                var outcome: Any? = suspend {
                    ChannelFlowTransformLatest(transform, commands, context, -2, overflow)
                        .fuse(context, 0, overflow)
                        .collect(NopCollector)
                }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // Any result other than the suspension marker is replaced by Unit, so only the
                // marker is passed back up unchanged.
                if (outcome !== suspended) {
                    outcome = unit
                }
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
                return unit
            }
            val sharedTarget = target as AbstractSharedFlow<*>
            val counter = synchronized(sharedTarget) {
                var existing = sharedTarget._subscriptionCount
                if (existing == null) {
                    existing = SubscriptionCountStateFlow(sharedTarget.nCollectors)
                    sharedTarget._subscriptionCount = existing
                }
                existing
            }
            // For counts 0, 0, 1, first returns at 1, so the wait ends at the first subscriber.
            val predicate: suspend (Int) -> Boolean = { it > 0 }
            this.label = 2
            if (suspend { counter.first(predicate) }.startCoroutineUninterceptedOrReturn(this as Continuation<Int>) === suspended) {
                return suspended
            }
        }
        // This point is reached right after the wait completes without suspending, or on resume at
        // label 2; label 3 then marks this final collect.
        this.label = 3
        if (suspend { source.collect(target) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * The copy starts at label 0 with the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        t_2(started, upstream, shared, initialValue, completion as Continuation<Any?>)
}
