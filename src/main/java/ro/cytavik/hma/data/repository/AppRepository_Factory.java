/*
 * Builds AppRepository objects from two stored providers: get pulls an ApiService and a
 * RemoteServicesHandler from them and hands both to newInstance, which calls the constructor. The
 * constructor and create only store the providers, so nothing is resolved until get runs, and each
 * get call yields a new repository.
 */
package ro.cytavik.hma.data.repository;

import javax.inject.Provider;

import ro.cytavik.hma.network.RemoteServicesHandler;
import ro.cytavik.hma.network.services.ApiService;

public final class AppRepository_Factory implements Provider {
    private final Provider apiServiceProvider;
    private final Provider servicesHandlerProvider;

    public AppRepository_Factory(Provider apiServiceProvider, Provider servicesHandlerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.servicesHandlerProvider = servicesHandlerProvider;
    }

    @Override // provider.Provider
    public AppRepository get() {
        // A provider that supplies another type makes this cast throw ClassCastException.
        return newInstance((ApiService) this.apiServiceProvider.get(), (RemoteServicesHandler) this.servicesHandlerProvider.get());
    }

    public static AppRepository_Factory create(Provider provider, Provider provider2) {
        return new AppRepository_Factory(provider, provider2);
    }

    public static AppRepository newInstance(ApiService apiService, RemoteServicesHandler remoteServicesHandler) {
        return new AppRepository(apiService, remoteServicesHandler);
    }
}
