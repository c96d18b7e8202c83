/*
 * Coroutine body that announces the end of a device registration by emitting a new
 * FinishRegisterDeviceProcess event on AuthRegistry's shared registry. MessageReceivedHandler
 * launches it on the main dispatcher with a null completion.
 */
package app.mqtt;

import app.auth.AuthRegistry;
import app.auth.FinishRegisterDeviceProcess;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PublishEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public PublishEventCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PublishEventCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; the fresh instance runs to completion at once because
        // invokeSuspend never suspends, and the result is always Unit.
        PublishEventCoroutine coroutine = new PublishEventCoroutine((Continuation)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FinishRegisterDeviceProcess event = new FinishRegisterDeviceProcess();
        AuthRegistry.registry.onNext(event);
        return Unit.INSTANCE;
    }
}
