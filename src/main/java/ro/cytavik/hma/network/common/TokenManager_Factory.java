/*
 * Builds TokenManager objects from SharedPreferences, an API service and a SessionManager. get
 * resolves the preferences and session manager at once but hands the API service over as a dagger
 * Lazy, so the service is only obtained when TokenManager first asks for it.
 */
package ro.cytavik.hma.network.common;

import android.content.SharedPreferences;

import javax.inject.Provider;

import java.util.Objects;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.session.SessionManager;

public final class TokenManager_Factory implements Provider {
    private final Provider apiServiceProvider;
    private final Provider sessionManagerProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * The first provider must supply SharedPreferences, the second the API service and the third
     * the SessionManager, matching create.
     */
    public TokenManager_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.sharedPreferencesProvider = provider;
        this.apiServiceProvider = provider2;
        this.sessionManagerProvider = provider3;
    }

    @Override // provider.Provider
    public TokenManager get() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        // Not resolved here: DoubleCheck.lazy calls the wrapped provider at most once, on first
        // use, and caches the result; a null provider throws NullPointerException.
        Provider apiServiceProvider = this.apiServiceProvider;
        // A provider that is already lazy is passed on as is, any other one is wrapped
        return newInstance(sharedPreferences,
                apiServiceProvider instanceof Lazy ? (Lazy) apiServiceProvider
                        : DoubleCheck.lazy(Objects.requireNonNull(apiServiceProvider)),
                (SessionManager) this.sessionManagerProvider.get());
    }

    public static TokenManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new TokenManager_Factory(provider, provider2, provider3);
    }

    public static TokenManager newInstance(SharedPreferences sharedPreferences, Lazy lazy, SessionManager sessionManager) {
        return new TokenManager(sharedPreferences, lazy, sessionManager);
    }
}
