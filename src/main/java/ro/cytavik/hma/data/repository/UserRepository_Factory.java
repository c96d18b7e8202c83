/*
 * Builds UserRepository objects the same way AppRepository_Factory builds AppRepository: the two
 * stored providers supply an ApiService and a RemoteServicesHandler only when get is called, and
 * newInstance turns them into a new repository each time.
 */
package ro.cytavik.hma.data.repository;

import javax.inject.Provider;

import ro.cytavik.hma.network.RemoteServicesHandler;
import ro.cytavik.hma.network.services.ApiService;

public final class UserRepository_Factory implements Provider {
    private final Provider apiServiceProvider;
    private final Provider servicesHandlerProvider;

    /**
     * The first provider must supply the ApiService and the second the RemoteServicesHandler;
     * swapping them makes get throw ClassCastException.
     */
    public UserRepository_Factory(Provider provider, Provider provider2) {
        this.apiServiceProvider = provider;
        this.servicesHandlerProvider = provider2;
    }

    @Override // provider.Provider
    public UserRepository get() {
        return newInstance((ApiService) this.apiServiceProvider.get(), (RemoteServicesHandler) this.servicesHandlerProvider.get());
    }

    public static UserRepository_Factory create(Provider provider, Provider provider2) {
        return new UserRepository_Factory(provider, provider2);
    }

    public static UserRepository newInstance(ApiService apiService, RemoteServicesHandler remoteServicesHandler) {
        return new UserRepository(apiService, remoteServicesHandler);
    }
}
