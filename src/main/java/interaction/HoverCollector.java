/*
 * Runs collectHovered as a restartable coroutine body. create copies the captured source and state
 * onto a new continuation, invoke starts that copy, and invokeSuspend steps a two-state machine on
 * label. State 0 calls collectHovered and returns the suspension marker if that call suspends. On
 * resume, state 1 only rethrows any failure passed in, then completes with Unit.
 */
package interaction;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The effect block ScopeProvider launches for its interaction source: collectHovered(source,
 * hovered), as the coroutine class its caller builds.
 */
public final class HoverCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final androidx.compose.foundation.interaction.InteractionSource source;
    private final MutableState<Boolean> hovered;
    private int label;

    @SuppressWarnings("unchecked")
    public HoverCollector(androidx.compose.foundation.interaction.InteractionSource source, MutableState<?> hovered,
            Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.source = source;
        this.hovered = (MutableState<Boolean>) hovered;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation<?> completion) {
        return new HoverCollector(source, hovered, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HoverCollector) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension lands in case 1
                // instead of starting a second collection.
                label = 1;
                if (HoverInteractionsKt.collectHovered(source, hovered, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed without being started through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
