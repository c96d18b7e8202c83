/*
 * Service-level component for the push-messaging service. It keeps no state beyond the application
 * component and fills the service's fields from it.
 */
package app.di;

import app.account.DeviceRepositoryProvider;
import app.messaging.MessagingEntryPoint;
import app.session.SessionManager;
import ro.cytavik.hma.data.repository.DeviceRepository;
import ro.cytavik.hma.utils.firebase.MyFirebaseMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds only the application component; it injects the push-messaging service from it.
 */
public final class DataComponent implements ServiceComponent, GeneratedComponent, MessagingEntryPoint {
  public final AppComponent singleton;

  public DataComponent(AppComponent singleton) {
    this.singleton = singleton;
  }

  @Override
  public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
    // This is the same SessionManager the rest of the app uses; the repository inside the use case
    // is built new on each injection.
    service.sessionManager = (SessionManager) singleton.tokenStoreProvider.get();
    service.setFCMDeviceTokenUseCase = new DeviceRepositoryProvider((DeviceRepository) singleton.deviceRepositoryProvider.get());
  }
}
