/*
 * Runs delayedVersionCheck(viewModel) as a resumable coroutine body. invoke builds a fresh copy
 * through create, ignoring the scope, and starts it; invokeSuspend is a two-state machine keyed on
 * label. First entry calls the suspend function with this object as its continuation; if that
 * suspends, a later resume re-enters at label 1, which only rethrows a failed result before
 * returning Unit.
 */
package splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.cytavik.hma.ui.splash.SplashScreenViewModel;

/**
 * The coroutine block SplashStartCoroutine launches: it runs the suspend function
 * delayedVersionCheck(viewModel) as the class its caller builds.
 */
public final class DelayedVersionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SplashScreenViewModel viewModel;
    private int label;

    @SuppressWarnings("unchecked")
    public DelayedVersionCheck(SplashScreenViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation<?> completion) {
        return new DelayedVersionCheck(viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DelayedVersionCheck) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // running the check a second time.
                label = 1;
                if (DelayedVersionCheckKt.delayedVersionCheck(viewModel, this) == suspended) {
                    return suspended;
                }
                // A check that returns without suspending falls through to Unit.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
