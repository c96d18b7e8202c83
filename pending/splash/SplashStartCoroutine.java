package splash;

import async.DispatcherDefaults;
import async.TaskScope;

import base.UnitValue;

import com.google.android.gms.internal.measurement.q3_2;

import context.ContinuationRef;

import function.TwoArgFunction;

import intrinsic.SuspendState;

import lambda.SuspendBlock;

import launch.Launcher;

import main.MainDispatcherHolder;

import ro.cytavik.hma.ui.splash.SplashScreenActivity;
import ro.cytavik.hma.ui.splash.SplashScreenViewModel;

import scheduler.SchedulerDispatcher;

import util.ResultUtils;

/**
 * Coroutine body run when the splash screen starts; it only launches the version check and
 * finishes without ever suspending.
 */
public final class SplashStartCoroutine extends SuspendBlock implements TwoArgFunction {

    public final SplashScreenActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy is built per call, so this instance is never reused across runs.
        SplashStartCoroutine coroutine = (SplashStartCoroutine)this.create((TaskScope)scope, (ContinuationRef)continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly, since the body
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work is started.
        ResultUtils.throwOnFailure(result);
        int initialState = SplashScreenActivity.INITIAL_STATE;
        SplashScreenViewModel viewModel = activity.getViewModel();
        SchedulerDispatcher defaultDispatcher = DispatcherDefaults.INSTANCE;
        // Start the view model's version check in a scope bound to the main dispatcher
        Launcher.launch(q3_2.g(MainDispatcherHolder.dispatcher), null, 0, new DelayedVersionCheck(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }

    public SplashStartCoroutine(SplashScreenActivity activity, ContinuationRef continuation) {
        // The 2 is the arity of the block: scope and continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        // The incoming value is ignored; only the activity is carried into the new copy.
        return new SplashStartCoroutine(activity, continuation);
    }
}
