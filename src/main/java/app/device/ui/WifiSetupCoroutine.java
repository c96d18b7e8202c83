/*
 * Runs one step of device Wi-Fi setup inside a coroutine. It maps the phone's default time zone to
 * a numeric zone code and launches a submission of the network name, password, zone and device in
 * the view model's scope. It also subscribes to FinishRegisterDeviceProcess events so that their
 * results reach the callback. create copies the captured fields into a new instance, and invoke
 * runs it at once because the body never suspends.
 */
package app.device.ui;

import java.util.TimeZone;

import app.auth.AuthRegistry;

import app.auth.FinishRegisterDeviceProcess;

import base.BaseCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import ro.cytavik.hma.data.model.DeviceEnum;

import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel;

import app.timezone.ZoneIds;

public final class WifiSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddDeviceStep8ViewModel viewModel;
    public final String ssid;
    public final String password;
    public final DeviceEnum device;
    /**
     * Despite its name, this is the result callback handed to RegisterResultLambda, not the
     * coroutine's completion.
     */
    public final Function2 continuation;

    public WifiSetupCoroutine(AddDeviceStep8ViewModel viewModel, String ssid, String password, DeviceEnum device, Function2 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.ssid = ssid;
        this.password = password;
        this.device = device;
        this.continuation = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WifiSetupCoroutine(this.viewModel, this.ssid, this.password, this.device, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend returns without suspending, so invoke can run it directly and return Unit
        // itself.
        WifiSetupCoroutine coroutine = (WifiSetupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        DeviceEnum deviceEnum = device;
        AddDeviceStep8ViewModel viewModel = this.viewModel;
        String ssid = this.ssid;
        String password = this.password;
        String timeZoneId = TimeZone.getDefault().getID();

        // Map the current time zone to the device's zone code, 999 when none matches
        int timezone = 999;
        // The bound is fixed at 425, so ZoneIds.zones must hold at least that many entries. The
        // match is case-sensitive and the first match wins: for example, a default of
        // Europe/Bucharest takes the id of the entry with exactly that name.
        for (int i = 0; i < 425; i++) {
            if (StringsKt.equals(ZoneIds.zones[i].name, timeZoneId, false)) {
                timezone = ZoneIds.zones[i].id;
                break;
            }
        }

        // The submission runs asynchronously in viewModelScope, so it is cancelled if the view
        // model is cleared, and this method returns before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PbkdfDeviceSubmitter(viewModel, true, viewModel, ssid, password, timezone, deviceEnum));
        Observable store = AuthRegistry.buildStore(FinishRegisterDeviceProcess.class);
        // Errors from the store go to ON_ERROR_MISSING, which hands them to RxJavaPlugins as
        // OnErrorNotImplementedException.
        LambdaObserver listener = new LambdaObserver(new BaseCallback(1, new RegisterResultLambda(viewModel, 14, this.continuation)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        store.subscribe(listener);
        // Keeping the observer on the view model lets it be disposed later.
        viewModel.qrScanner = listener;
        return Unit.INSTANCE;
    }
}
