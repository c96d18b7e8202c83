package app.device.ui;

import java.util.TimeZone;

import app.auth.AuthRegistry;

import app.auth.FinishRegisterDeviceProcess;

import base.BaseCallback;

import g8.Unit;

import k8.Continuation;

import l8.CoroutineSingletons;

import m8.SuspendLambda;

import app.navigation.NavigationLambda;

import r8.Function2;

import ro.cytavik.hma.data.model.DeviceEnum;

import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel;

import app.timezone.ZoneIds;

public final class WifiSetupCoroutine extends SuspendLambda implements Function2 {

    public final AddDeviceStep8ViewModel viewModel;
    public final String ssid;
    public final String password;
    public final DeviceEnum device;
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
        // Runs the body at once on a fresh instance and returns Unit instead of a suspension
        // marker.
        WifiSetupCoroutine coroutine = (WifiSetupCoroutine) create((gb.w_2) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h4.h0_2.a1(result);
        DeviceEnum deviceEnum = device;
        AddDeviceStep8ViewModel viewModel = this.viewModel;
        String ssid = this.ssid;
        String password = this.password;
        // The device zone code comes from the system default time zone ID at the time this runs.
        String timeZoneId = TimeZone.getDefault().getID();

        // Map the current time zone to the device's zone code, 999 when none matches
        int timezone = 999;
        // Scans the first 425 table entries, so the loop bound must not exceed the table's length.
        // The first name match wins, and the code stays 999 when nothing matches.
        for (int i = 0; i < 425; i++) {
            if (fb.m_2.c2(ZoneIds.zones[i].name, timeZoneId, false)) {
                timezone = ZoneIds.zones[i].id;
                break;
            }
        }

        // Submits the credentials, zone code and device type from the view model's scope before
        // the listener below is registered.
        t5.b_2.A2(t5.b_2.P1(viewModel), null, 0, new PbkdfDeviceSubmitter(viewModel, true, null, viewModel, ssid, password, timezone, deviceEnum), 3);
        // The listener is stored on the view model so it stays reachable after this coroutine
        // returns. Any later finish event then calls the given callback.
        f.b_2 store = AuthRegistry.buildStore(FinishRegisterDeviceProcess.class);
        c8.b_2 listener = new c8.b_2(new BaseCallback(1, new NavigationLambda(viewModel, 14, this.continuation)));
        store.h(listener);
        viewModel.qrScanner = listener;
        return Unit.INSTANCE;
    }
}
