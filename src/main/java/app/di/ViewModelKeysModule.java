/*
 * Activity-level component that sets up the view-model factory. It supplies the fixed set of class
 * names of view models built through this graph, and builders for new ViewModelComponent
 * instances. Each builder gets both the application component and the retained activity component
 * held here. It also implements the injector interfaces of the main, register help, splash and
 * welcome activities.
 */
package app.di;

import app.device.ui.RegisterHelpActivityInjector;
import app.mqtt.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.SetBuilder;

import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import splash.SplashScreenActivityInjector;

import welcome.WelcomeActivityInjector;

public final class ViewModelKeysModule implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivityInjector, RegisterHelpActivityInjector, SplashScreenActivityInjector, WelcomeActivityInjector {
  public final AppComponent appComponent;

  /**
   * Qualified by package because the Hilt ActivityComponent interface this class implements shares
   * the simple name.
   */
  public final app.di.ActivityComponent activityComponent;

  public ViewModelKeysModule(AppComponent appComponent, app.di.ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final Set<String> getViewModelKeys() {
    // These 25 names must match the keys of ViewModelComponent.getHiltViewModelMap; a new view
    // model has to be added in both places.
    SetBuilder<String> builder = SetBuilder.newSetBuilder(25);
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
      builder.add("ro.cytavik.hma.ui.welcome.register.RegisterViewModel");
      builder.add("ro.cytavik.hma.ui.components.review.ReviewViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule.ScheduleViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel");
      builder.add("ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel");
      builder.add("ro.cytavik.hma.ui.splash.SplashScreenViewModel");
      builder.add("ro.cytavik.hma.ui.welcome.WelcomeViewModel");
      // The names are copied into a list and then a HashSet, so a repeated name appears only once.
      // With 25 names the last branch is taken and callers get an unmodifiable set. The empty and
      // single-name branches apply only to a list of zero or one name.
      List<String> keys = new ArrayList<>(builder.build());
      return keys.isEmpty()
          ? Collections.emptySet()
          : keys.size() == 1
          ? Collections.singleton(keys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(keys));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds the key set anew on each call and pairs it with a new ViewModelCBuilder over the same
    // two components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a fresh builder each call; nothing is cached here.
    return new ViewModelCBuilder(appComponent, activityComponent);
  }
}
