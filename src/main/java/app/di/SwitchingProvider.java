/*
 * One Provider type serves four application-wide dependencies, choosing by id what to build from
 * the application component. Caching is not decided here: AppComponent wraps ids 0 and 3 in
 * DoubleCheck and leaves 1 and 2 uncached, so each get() on those builds anew. An id outside 0 to
 * 3 throws AssertionError.
 */
package app.di;

import app.session.SessionManager;
import rating.ReviewUtils;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import lifecycle.ModuleProvides;

import okhttp3.OkHttpClient;

import ro.cytavik.hma.data.repository.DeviceRepository;
import ro.cytavik.hma.network.services.ApiService;
import ro.cytavik.hma.network.services.ServiceProvider;

public final class SwitchingProvider implements Provider {
  public final AppComponent singleton;

  /**
   * Fixed at construction; selects the case in get().
   */
  public final int id;

  public SwitchingProvider(AppComponent singleton, int id) {
    this.singleton = singleton;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: // SessionManager
      return new SessionManager(singleton.encryptedPreferences());

      case 1: { // ro.cytavik.hma.network.services.ApiService
      Moshi dispatcher = ModuleProvides.dispatcher(singleton.appModule);
      OkHttpClient client = singleton.okHttpClient();
      Gson gson = ModuleProvides.gson(singleton.appModule);
      // Each call builds a new OkHttpClient and service, because id 1 sits behind a
      // DelegateFactory rather than a cache.
      ApiService service = new ServiceProvider(dispatcher, client, gson).createApiService();
      Preconditions.checkNotNullFromProvides(service);
      return service;
      }

      case 2: // ro.cytavik.hma.data.repository.DeviceRepository
      // One DeviceRepository pulls in three service objects, each built over its own new
      // OkHttpClient.
      return new DeviceRepository((ApiService) singleton.apiServiceProvider.get(), AppComponent.thermostatService(singleton), AppComponent.detectorService(singleton), AppComponent.remoteServicesHandler(singleton));

      case 3: // ReviewUtils
      return new ReviewUtils((SessionManager) singleton.tokenStoreProvider.get());

      default: throw new AssertionError(id);
    }
  }
}
