/*
 * Builds one view model per get() call, or the DeviceRepository at id 5, choosing by the id fixed
 * at construction. Shared objects come from the application component: the one SessionManager, the
 * cached ReviewUtils, and LogoutHandler and TokenManager instances it builds new. Repositories
 * come from the owning ViewModelComponent, whose deviceRepositoryProvider and userRepository()
 * build a new repository per request. A view model that takes two repository wrappers therefore
 * gets two separate repositories.
 */
package app.di;

import app.account.AppRepositoryHolder;
import app.account.AuthContext;
import app.account.DeviceRemoteApi;
import app.account.DeviceRemoteSource;
import app.account.DeviceRepositoryHolder;
import app.account.DeviceRepositoryProvider;
import app.account.ShareDeviceRemoteApi;
import app.account.ShareDeviceRemoteSource;
import app.account.UserRepositoryHolder;

import id.MqttManager;

import app.session.SessionManager;

import rating.ReviewUtils;

import javax.inject.Provider;

import ro.cytavik.hma.data.repository.AppRepository;
import ro.cytavik.hma.data.repository.DeviceRepository;
import ro.cytavik.hma.network.services.ApiService;
import ro.cytavik.hma.ui.MainViewModel;
import ro.cytavik.hma.ui.MqttSharedViewModel;
import ro.cytavik.hma.ui.components.review.ReviewViewModel;
import ro.cytavik.hma.ui.dashboard.MyDevicesViewModel;
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel;
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel;
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel;
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel;
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel;
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel;
import ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule.ScheduleViewModel;
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel;
import ro.cytavik.hma.ui.registersteps.RegisterViewModel;
import ro.cytavik.hma.ui.splash.SplashScreenViewModel;
import ro.cytavik.hma.ui.welcome.WelcomeViewModel;
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel;
import ro.cytavik.hma.ui.welcome.login.LoginViewModel;
import ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel;

public final class ViewModelSwitchProvider implements Provider {
  /**
   * This is the same application component the owning ViewModelComponent holds, so singleton and
   * component.singleton name one object for providers built there.
   */
  public final AppComponent singleton;

  public final ViewModelComponent component;

  /**
   * Assigned by ViewModelComponent.initialize, which uses 0 to 25.
   */
  public final int id;

  public ViewModelSwitchProvider(AppComponent singleton, ViewModelComponent component, int id) {
    this.singleton = singleton;
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      // Ids 0, 1, 14, 18, 21 and 25 need only the shared SessionManager; ids 2 and 3 take no
      // arguments.
      case 0: // ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel
      return new AddDeviceStep1ViewModel((SessionManager) singleton.tokenStoreProvider.get());

      case 1: // ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel
      return new AddDeviceStep2ViewModel((SessionManager) singleton.tokenStoreProvider.get());

      case 2: // ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
      return new AddDeviceStep3ViewModel();

      case 3: // ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
      return new AddDeviceStep4ViewModel();

      // component.deviceRepositoryProvider.get() comes back through this class with id 5.
      case 4: // ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel
      return new AddDeviceStep7ViewModel(new DeviceRepositoryHolder((DeviceRepository) component.deviceRepositoryProvider.get()), (SessionManager) singleton.tokenStoreProvider.get());

      // Builds the same way as SwitchingProvider id 2, but through a separate provider. Each get()
      // builds a new ApiService, ThermostatService and DetectorService, each over its own new
      // OkHttpClient.
      case 5: // ro.cytavik.hma.data.repository.DeviceRepository
      return new DeviceRepository((ApiService) singleton.apiServiceProvider.get(), AppComponent.thermostatService(singleton), AppComponent.detectorService(singleton), AppComponent.remoteServicesHandler(singleton));

      case 6: // ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel
      return new AddDeviceStep8ViewModel(new DeviceRepositoryHolder((DeviceRepository) component.deviceRepositoryProvider.get()), (SessionManager) singleton.tokenStoreProvider.get(), new UserRepositoryHolder(component.userRepository()));

      // Three userRepository() calls give three separate UserRepository objects.
      // singleton.sessionManager() returns a new LogoutHandler, passed before the shared
      // SessionManager.
      case 7: // ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
      return new AppSettingsViewModel(new UserRepositoryHolder(component.userRepository()), new UserRepositoryHolder(component.userRepository()), new UserRepositoryHolder(component.userRepository()), singleton.sessionManager(), (SessionManager) singleton.tokenStoreProvider.get());

      // DeviceRemoteApi and DeviceRemoteSource each wrap a different DeviceRepository, since every
      // deviceRepositoryProvider.get() builds one. Ids 12 and 23 follow the same pattern.
      case 8: // ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel
      return new DeviceSettingsViewModel(new DeviceRemoteApi((DeviceRepository) component.deviceRepositoryProvider.get()), new DeviceRemoteSource((DeviceRepository) component.deviceRepositoryProvider.get()), new UserRepositoryHolder(component.userRepository()), (SessionManager) singleton.tokenStoreProvider.get());

      case 9: // ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel
      return new DeviceViewModel(new DeviceRemoteApi((DeviceRepository) component.deviceRepositoryProvider.get()), (SessionManager) singleton.tokenStoreProvider.get());

      case 10: // ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel
      return new FeedbackViewModel(new UserRepositoryHolder(component.userRepository()), (SessionManager) singleton.tokenStoreProvider.get());

      case 11: // ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel
      return new ForgotPasswordViewModel(new UserRepositoryHolder(component.userRepository()));

      case 12: // ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel
      return new JalreNexViewModel(new DeviceRemoteApi((DeviceRepository) component.deviceRepositoryProvider.get()), new DeviceRemoteSource((DeviceRepository) component.deviceRepositoryProvider.get()), new UserRepositoryHolder(component.userRepository()), (SessionManager) singleton.tokenStoreProvider.get());

      // AuthContext receives a new UserRepository, a new TokenManager and the shared
      // SessionManager; the view model also gets that same SessionManager as its second argument.
      case 13: // ro.cytavik.hma.ui.welcome.login.LoginViewModel
      return new LoginViewModel(new AuthContext(component.userRepository(), component.singleton.tokenManager(), (SessionManager) component.singleton.tokenStoreProvider.get()), (SessionManager) singleton.tokenStoreProvider.get());

      case 14: // ro.cytavik.hma.ui.MainViewModel
      return new MainViewModel((SessionManager) singleton.tokenStoreProvider.get());

      case 15: // ro.cytavik.hma.ui.MqttSharedViewModel
      // The ReviewUtils is the cached application-wide instance; the MqttManager and the
      // repositories are new for this view model.
      return new MqttSharedViewModel((SessionManager) singleton.tokenStoreProvider.get(), new MqttManager((SessionManager) component.singleton.tokenStoreProvider.get(), component.singleton.tokenManager()), new UserRepositoryHolder(component.userRepository()), new UserRepositoryHolder(component.userRepository()), new DeviceRepositoryProvider((DeviceRepository) component.deviceRepositoryProvider.get()), (ReviewUtils) singleton.mqttProvider.get());

      case 16: // ro.cytavik.hma.ui.dashboard.MyDevicesViewModel
      return new MyDevicesViewModel((SessionManager) singleton.tokenStoreProvider.get(), new UserRepositoryHolder(component.userRepository()));

      case 17: // ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel
      return new RegisterFinishViewModel(new UserRepositoryHolder(component.userRepository()));

      // Ids 18 and 19 build two distinct classes named RegisterViewModel, one in registersteps and
      // one in welcome.register. The second is written fully qualified because only the first is
      // imported.
      case 18: // ro.cytavik.hma.ui.registersteps.RegisterViewModel
      return new RegisterViewModel((SessionManager) singleton.tokenStoreProvider.get());

      case 19: // ro.cytavik.hma.ui.welcome.register.RegisterViewModel
      return new ro.cytavik.hma.ui.welcome.register.RegisterViewModel(new UserRepositoryHolder(component.userRepository()));

      case 20: // ro.cytavik.hma.ui.components.review.ReviewViewModel
      return new ReviewViewModel(new UserRepositoryHolder(component.userRepository()), (SessionManager) singleton.tokenStoreProvider.get());

      case 21: // ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule.ScheduleViewModel
      return new ScheduleViewModel((SessionManager) singleton.tokenStoreProvider.get());

      // Gets a new LogoutHandler from singleton.sessionManager(), as AppSettingsViewModel does.
      case 22: // ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
      return new SecurityViewModel(new UserRepositoryHolder(component.userRepository()), singleton.sessionManager(), (SessionManager) singleton.tokenStoreProvider.get());

      case 23: // ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel
      return new ShareDeviceViewModel(new ShareDeviceRemoteApi((DeviceRepository) component.deviceRepositoryProvider.get()), new ShareDeviceRemoteSource((DeviceRepository) component.deviceRepositoryProvider.get()), (SessionManager) singleton.tokenStoreProvider.get());

      // The AppRepository is built inline rather than through a provider, with a new ApiService
      // and RemoteServicesHandler, and is made anew on each get().
      case 24: // ro.cytavik.hma.ui.splash.SplashScreenViewModel
      return new SplashScreenViewModel((SessionManager) singleton.tokenStoreProvider.get(), new AppRepositoryHolder(new AppRepository((ApiService) component.singleton.apiServiceProvider.get(), AppComponent.remoteServicesHandler(component.singleton))));

      case 25: // ro.cytavik.hma.ui.welcome.WelcomeViewModel
      return new WelcomeViewModel((SessionManager) singleton.tokenStoreProvider.get());

      // Reached only by an id outside the 0 to 25 that ViewModelComponent.initialize assigns.
      default: throw new AssertionError(id);
    }
  }
}
