package app.di;

import app.device.ui.DeviceEntryPoint;
import app.mqtt.MqttEntryPoint;

import collect.KeySetBuilder;

import generated.GeneratedComponent;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lifecycle.ViewModelCreatorEntryPoint;
import lifecycle.ViewModelKeysEntryPoint;

import splash.SplashEntryPoint;

import welcome.WelcomeEntryPoint;

public final class ViewModelKeysModule implements ViewModelKeysEntryPoint, ViewModelCreatorEntryPoint, GeneratedComponent, MqttEntryPoint, DeviceEntryPoint, SplashEntryPoint, WelcomeEntryPoint {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public ViewModelKeysModule(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Returns the fully qualified names of every view model this component can build. Each name must
   * match a case in ViewModelSwitchProvider; a class added there without a name here is never
   * offered.
   */
  public final Set viewModelKeys() {
    KeySetBuilder builder = new KeySetBuilder();
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel");
      builder.add("ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel");
      builder.add("ro.cytavik.hma.ui.welcome.login.LoginViewModel");
      builder.add("ro.cytavik.hma.ui.MainViewModel");
      builder.add("ro.cytavik.hma.ui.MqttSharedViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.MyDevicesViewModel");
      builder.add("ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel");
      builder.add("ro.cytavik.hma.ui.registersteps.RegisterViewModel");
      // Two classes share the simple name RegisterViewModel, so the full package name is what
      // keeps them apart as keys.
      builder.add("ro.cytavik.hma.ui.welcome.register.RegisterViewModel");
      builder.add("ro.cytavik.hma.ui.components.review.ReviewViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule.ScheduleViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel");
      builder.add("ro.cytavik.hma.ui.splash.SplashScreenViewModel");
      builder.add("ro.cytavik.hma.ui.welcome.WelcomeViewModel");
      // The builder keeps insertion order and duplicates; the set built below drops any duplicate
      // names.
      List keys = builder.items;
      // No keys gives the shared empty set and one key a singleton; otherwise the HashSet copy is
      // wrapped read-only, so callers can never modify the result.
      return keys.isEmpty()
          ? Collections.emptySet()
          : keys.size() == 1
          ? Collections.singleton(keys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(keys));
  }
}
