/*
 * Builds RefreshTokenAuthenticator objects: get resolves a GetTokenUseCase and a LogoutHandler
 * from the stored providers, and newInstance constructs a new authenticator from them on each
 * call.
 */
package ro.cytavik.hma.network;

import javax.inject.Provider;

import usecase.GetTokenUseCase;
import app.account.LogoutHandler;

public final class RefreshTokenAuthenticator_Factory implements Provider {
    private final Provider getTokenUseCaseProvider;
    private final Provider logoutUseCaseProvider;

    public RefreshTokenAuthenticator_Factory(Provider provider, Provider provider2) {
        this.getTokenUseCaseProvider = provider;
        // The field name speaks of a logout use case, but get casts its value to LogoutHandler, so
        // the provider must supply that type.
        this.logoutUseCaseProvider = provider2;
    }

    @Override // provider.Provider
    public RefreshTokenAuthenticator get() {
        return newInstance((GetTokenUseCase) this.getTokenUseCaseProvider.get(), (LogoutHandler) this.logoutUseCaseProvider.get());
    }

    public static RefreshTokenAuthenticator_Factory create(Provider provider, Provider provider2) {
        return new RefreshTokenAuthenticator_Factory(provider, provider2);
    }

    public static RefreshTokenAuthenticator newInstance(GetTokenUseCase getTokenUseCase, LogoutHandler logoutHandler) {
        return new RefreshTokenAuthenticator(getTokenUseCase, logoutHandler);
    }
}
