/*
 * Builds AuthorizationInterceptor objects: get resolves a GetTokenUseCase from the one stored
 * provider and newInstance passes it to the constructor, giving a new interceptor per call.
 */
package ro.cytavik.hma.network.interceptors;

import javax.inject.Provider;

import usecase.GetTokenUseCase;

public final class AuthorizationInterceptor_Factory implements Provider {
    private final Provider getTokenUseCaseProvider;

    public AuthorizationInterceptor_Factory(Provider provider) {
        this.getTokenUseCaseProvider = provider;
    }

    @Override // provider.Provider
    public AuthorizationInterceptor get() {
        // A provider of another type makes this cast throw ClassCastException.
        return newInstance((GetTokenUseCase) this.getTokenUseCaseProvider.get());
    }

    public static AuthorizationInterceptor_Factory create(Provider provider) {
        return new AuthorizationInterceptor_Factory(provider);
    }

    public static AuthorizationInterceptor newInstance(GetTokenUseCase getTokenUseCase) {
        return new AuthorizationInterceptor(getTokenUseCase);
    }
}
