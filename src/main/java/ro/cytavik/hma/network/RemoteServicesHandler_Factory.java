/*
 * Builds RemoteServicesHandler objects around one NetworkExceptionHandler: get resolves it from
 * the stored provider and newInstance wraps it in a new handler. The repository factories expect
 * their last provider to supply this type.
 */
package ro.cytavik.hma.network;

import javax.inject.Provider;

public final class RemoteServicesHandler_Factory implements Provider {
    private final Provider errorHandlerProvider;

    public RemoteServicesHandler_Factory(Provider provider) {
        this.errorHandlerProvider = provider;
    }

    @Override // provider.Provider
    public RemoteServicesHandler get() {
        return newInstance((NetworkExceptionHandler) this.errorHandlerProvider.get());
    }

    public static RemoteServicesHandler_Factory create(Provider provider) {
        return new RemoteServicesHandler_Factory(provider);
    }

    public static RemoteServicesHandler newInstance(NetworkExceptionHandler networkExceptionHandler) {
        return new RemoteServicesHandler(networkExceptionHandler);
    }
}
