/*
 * Runs as a two-argument suspend function: it fetches the activity's view model and launches a
 * DelayedVersionCheck coroutine on a new main-dispatcher scope. invoke builds a fresh instance
 * through create and runs invokeSuspend once. The launched job is not awaited, so this body
 * returns Unit at once.
 */
package splash;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import ro.cytavik.hma.ui.splash.SplashScreenActivity;
import ro.cytavik.hma.ui.splash.SplashScreenViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashScreenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured activity into a new instance bound to the given continuation.
        SplashStartCoroutine coroutine = (SplashStartCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in holds a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        SplashScreenViewModel viewModel = activity.getViewModel();
        // Start the view model's version check in a scope bound to the main dispatcher
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedVersionCheck(viewModel, null));
        return Unit.INSTANCE;
    }

    public SplashStartCoroutine(SplashScreenActivity activity, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashStartCoroutine(activity, continuation);
    }
}
