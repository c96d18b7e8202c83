/*
 * Builds NetworkExceptionHandler objects from a Context provider and a StringResourceProvider
 * provider; get resolves both and newInstance passes them to the constructor, producing a new
 * handler per call. RemoteServicesHandler_Factory expects its provider to supply this type.
 */
package ro.cytavik.hma.network;

import android.content.Context;

import javax.inject.Provider;

import resources.StringResourceProvider;

public final class NetworkExceptionHandler_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider stringResourceProvider;

    public NetworkExceptionHandler_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.stringResourceProvider = provider2;
    }

    @Override // provider.Provider
    public NetworkExceptionHandler get() {
        // Any Context subtype passes the cast, so an Application context is accepted as well.
        return newInstance((Context) this.contextProvider.get(), (StringResourceProvider) this.stringResourceProvider.get());
    }

    public static NetworkExceptionHandler_Factory create(Provider provider, Provider provider2) {
        return new NetworkExceptionHandler_Factory(provider, provider2);
    }

    public static NetworkExceptionHandler newInstance(Context context, StringResourceProvider stringResourceProvider) {
        return new NetworkExceptionHandler(context, stringResourceProvider);
    }
}
