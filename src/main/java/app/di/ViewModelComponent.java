/*
 * Creates one provider per view model at construction and exposes them to the view-model factory
 * as a map keyed by fully qualified class name. Every provider is a ViewModelSwitchProvider
 * holding the application component, this component and an id. None is cached, so each get()
 * builds a new view model along with its non-shared dependencies. The application component
 * supplies the shared SessionManager and ReviewUtils. This component supplies the DeviceRepository
 * and UserRepository instances that several view models need. The fields start null until
 * initialize runs in the constructor.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import ro.cytavik.hma.data.repository.UserRepository;
import ro.cytavik.hma.network.services.ApiService;

public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Every provider here reads from this application component; ViewModelSwitchProvider receives
   * the same object.
   */
  public final AppComponent singleton;

  /**
   * Each provider field is set once in initialize and returns a new instance on every get().
   */
  public ViewModelSwitchProvider addDeviceStep1ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep2ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep3ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep4ViewModelProvider;

  /**
   * Not a view model: id 5 builds a DeviceRepository for the other providers here, and it is left
   * out of the view-model map.
   */
  public ViewModelSwitchProvider deviceRepositoryProvider;

  public ViewModelSwitchProvider addDeviceStep7ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep8ViewModelProvider;

  public ViewModelSwitchProvider appSettingsViewModelProvider;

  public ViewModelSwitchProvider deviceSettingsViewModelProvider;

  public ViewModelSwitchProvider deviceViewModelProvider;

  public ViewModelSwitchProvider feedbackViewModelProvider;

  public ViewModelSwitchProvider forgotPasswordViewModelProvider;

  public ViewModelSwitchProvider jalreNexViewModelProvider;

  public ViewModelSwitchProvider loginViewModelProvider;

  public ViewModelSwitchProvider mainViewModelProvider;

  /**
   * Builds MqttSharedViewModel, which alone also receives the application-wide cached ReviewUtils.
   */
  public ViewModelSwitchProvider mqttSharedViewModelProvider;

  public ViewModelSwitchProvider myDevicesViewModelProvider;

  public ViewModelSwitchProvider registerFinishViewModelProvider;

  public ViewModelSwitchProvider registerViewModelProvider;

  public ViewModelSwitchProvider welcomeRegisterViewModelProvider;

  public ViewModelSwitchProvider reviewViewModelProvider;

  public ViewModelSwitchProvider scheduleViewModelProvider;

  public ViewModelSwitchProvider securityViewModelProvider;

  public ViewModelSwitchProvider shareDeviceViewModelProvider;

  public ViewModelSwitchProvider splashScreenViewModelProvider;

  public ViewModelSwitchProvider welcomeViewModelProvider;

  public ViewModelComponent(AppComponent singleton, ActivityComponent activityComponent) {
    this.singleton = singleton;
    // initialize fills all 26 provider fields; getHiltViewModelMap reads 25 of them, so it depends
    // on this call having run.
    initialize();
  }

  private void initialize() {
    // Each provider keeps a reference to this component, so it resolves deviceRepositoryProvider
    // and userRepository() against it.
    this.addDeviceStep1ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 0);
    this.addDeviceStep2ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 1);
    this.addDeviceStep3ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 2);
    this.addDeviceStep4ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 3);
    // deviceRepositoryProvider takes id 5 and the step 7 provider below takes 4, so ids follow the
    // cases in ViewModelSwitchProvider.get rather than the order of these lines. For example,
    // addDeviceStep7ViewModelProvider.get() reaches case 4, which calls
    // deviceRepositoryProvider.get() and so case 5.
    this.deviceRepositoryProvider = new ViewModelSwitchProvider(singleton, this, 5);
    this.addDeviceStep7ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 4);
    this.addDeviceStep8ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 6);
    this.appSettingsViewModelProvider = new ViewModelSwitchProvider(singleton, this, 7);
    this.deviceSettingsViewModelProvider = new ViewModelSwitchProvider(singleton, this, 8);
    this.deviceViewModelProvider = new ViewModelSwitchProvider(singleton, this, 9);
    this.feedbackViewModelProvider = new ViewModelSwitchProvider(singleton, this, 10);
    this.forgotPasswordViewModelProvider = new ViewModelSwitchProvider(singleton, this, 11);
    this.jalreNexViewModelProvider = new ViewModelSwitchProvider(singleton, this, 12);
    this.loginViewModelProvider = new ViewModelSwitchProvider(singleton, this, 13);
    this.mainViewModelProvider = new ViewModelSwitchProvider(singleton, this, 14);
    this.mqttSharedViewModelProvider = new ViewModelSwitchProvider(singleton, this, 15);
    this.myDevicesViewModelProvider = new ViewModelSwitchProvider(singleton, this, 16);
    this.registerFinishViewModelProvider = new ViewModelSwitchProvider(singleton, this, 17);
    this.registerViewModelProvider = new ViewModelSwitchProvider(singleton, this, 18);
    this.welcomeRegisterViewModelProvider = new ViewModelSwitchProvider(singleton, this, 19);
    this.reviewViewModelProvider = new ViewModelSwitchProvider(singleton, this, 20);
    this.scheduleViewModelProvider = new ViewModelSwitchProvider(singleton, this, 21);
    this.securityViewModelProvider = new ViewModelSwitchProvider(singleton, this, 22);
    this.shareDeviceViewModelProvider = new ViewModelSwitchProvider(singleton, this, 23);
    this.splashScreenViewModelProvider = new ViewModelSwitchProvider(singleton, this, 24);
    this.welcomeViewModelProvider = new ViewModelSwitchProvider(singleton, this, 25);
  }

  /**
   * Builds a new UserRepository per call, with a new ApiService from the uncached delegate and a
   * new RemoteServicesHandler. A view model that takes several holders therefore gets a separate
   * repository for each.
   */
  public final UserRepository userRepository() {
    AppComponent owner;
    return new UserRepository((ApiService) (owner = singleton).apiServiceProvider.get(), AppComponent.remoteServicesHandler(owner));
  }

  /**
   * The view-model providers by class name, the same names that ViewModelKeysModule lists.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Twenty-five entries, matching the size hint: every provider except deviceRepositoryProvider
    // appears once. The two RegisterViewModel keys differ only in package and map to different
    // providers. The raw (Provider) casts let ViewModelSwitchProvider, whose get returns Object,
    // fill the typed map.
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(25)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel", (Provider) addDeviceStep1ViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel", (Provider) addDeviceStep2ViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel", (Provider) addDeviceStep3ViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel", (Provider) addDeviceStep4ViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel", (Provider) addDeviceStep7ViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel", (Provider) addDeviceStep8ViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel", (Provider) appSettingsViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel", (Provider) deviceSettingsViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel", (Provider) deviceViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel", (Provider) feedbackViewModelProvider)
        .put("ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel", (Provider) forgotPasswordViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel", (Provider) jalreNexViewModelProvider)
        .put("ro.cytavik.hma.ui.welcome.login.LoginViewModel", (Provider) loginViewModelProvider)
        .put("ro.cytavik.hma.ui.MainViewModel", (Provider) mainViewModelProvider)
        .put("ro.cytavik.hma.ui.MqttSharedViewModel", (Provider) mqttSharedViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.MyDevicesViewModel", (Provider) myDevicesViewModelProvider)
        .put("ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel", (Provider) registerFinishViewModelProvider)
        .put("ro.cytavik.hma.ui.registersteps.RegisterViewModel", (Provider) registerViewModelProvider)
        .put("ro.cytavik.hma.ui.welcome.register.RegisterViewModel", (Provider) welcomeRegisterViewModelProvider)
        .put("ro.cytavik.hma.ui.components.review.ReviewViewModel", (Provider) reviewViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule.ScheduleViewModel", (Provider) scheduleViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel", (Provider) securityViewModelProvider)
        .put("ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel", (Provider) shareDeviceViewModelProvider)
        .put("ro.cytavik.hma.ui.splash.SplashScreenViewModel", (Provider) splashScreenViewModelProvider)
        .put("ro.cytavik.hma.ui.welcome.WelcomeViewModel", (Provider) welcomeViewModelProvider)
        .build();
  }
}
