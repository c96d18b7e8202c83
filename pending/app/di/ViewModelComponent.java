package app.di;

import generated.GeneratedComponent;

import lifecycle.ViewModelMapEntryPoint;

import ro.cytavik.hma.data.repository.UserRepository;
import ro.cytavik.hma.network.services.ApiService;

/**
 * Holds one provider per view model. The ids must match the cases in ViewModelSwitchProvider, and
 * the keys in ViewModelKeysModule must list the same classes.
 */
public final class ViewModelComponent implements ViewModelMapEntryPoint, GeneratedComponent {
  public final AppComponent singleton;

  public ViewModelSwitchProvider addDeviceStep1ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep2ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep3ViewModelProvider;

  public ViewModelSwitchProvider addDeviceStep4ViewModelProvider;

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

  /**
   * The activity component is accepted but not stored.
   */
  public ViewModelComponent(AppComponent singleton, ActivityComponent activityComponent) {
    this.singleton = singleton;
    initialize();
  }

  private void initialize() {
    this.addDeviceStep1ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 0);
    this.addDeviceStep2ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 1);
    this.addDeviceStep3ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 2);
    this.addDeviceStep4ViewModelProvider = new ViewModelSwitchProvider(singleton, this, 3);
    // Id 5 is the repository binding, created before id 4 because the step 7 and step 8 view
    // models read this field.
    this.deviceRepositoryProvider = new ViewModelSwitchProvider(singleton, this, 5);
    // Id 4 is out of sequence on purpose: id 5 above is the repository, not a view model.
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
   * Returns a new UserRepository on every call, each with its own API service and handler.
   */
  public final UserRepository userRepository() {
    AppComponent owner;
    return new UserRepository((ApiService) (owner = singleton).apiServiceProvider.get(), AppComponent.remoteServicesHandler(owner));
  }
}
