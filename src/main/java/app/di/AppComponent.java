/*
 * Builds the application-wide object graph by hand. A shared SessionManager over encrypted
 * preferences, an ApiService, a DeviceRepository and a cached ReviewUtils are each reached through
 * a provider set up in initialize. Most other objects are built fresh per call: okHttpClient asks
 * tokenManager and sessionManager for new TokenManager and LogoutHandler instances, and those
 * reach the ApiService and DeviceRepository only through Lazy wrappers, which break the loop
 * ApiService → OkHttpClient → TokenManager → ApiService. Builders for retained-activity and
 * service components receive this component.
 */
package app.di;


import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.account.LogoutHandler;
import usecase.GetTokenUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.module.AppModule;
import app.session.SessionManager;
import resources.StringResourceProvider;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;


import com.squareup.moshi.Moshi;

import dagger.hilt.internal.GeneratedComponent;


import javax.inject.Provider;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;


import dagger.Lazy;

import lifecycle.ModuleProvides;

import okhttp3.OkHttpClient;


import ro.cytavik.hma.network.NetworkExceptionHandler;
import ro.cytavik.hma.network.RefreshTokenAuthenticator;
import ro.cytavik.hma.network.RemoteServicesHandler;
import ro.cytavik.hma.network.common.TokenManager;
import ro.cytavik.hma.network.interceptors.AuthorizationInterceptor;
import ro.cytavik.hma.network.interceptors.NetworkNotAvailableInterceptor;
import ro.cytavik.hma.network.services.DetectorService;
import ro.cytavik.hma.network.services.ServiceProvider;
import ro.cytavik.hma.network.services.ThermostatService;

import dagger.internal.DoubleCheck;
import dagger.internal.DelegateFactory;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKeys;

public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationComponent {
  public final AppComponent appComponent = this;

  public final AppModule appModule;

  public final ApplicationContextModule contextModule;

  /**
   * One SessionManager for the life of this component: DoubleCheck runs SwitchingProvider id 0
   * once and returns that result afterwards.
   */
  public Provider tokenStoreProvider;

  /**
   * A DelegateFactory, so tokenManager can wrap it in a Lazy before any ApiService exists. get()
   * passes straight to SwitchingProvider id 1, so each call builds a new ApiService.
   */
  public DelegateFactory apiServiceProvider;

  /**
   * Uncached: each get() builds a new DeviceRepository through SwitchingProvider id 2.
   */
  public SwitchingProvider deviceRepositoryProvider;

  public Provider mqttProvider;

  public AppComponent(AppModule appModule, ApplicationContextModule contextModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    initialize();
  }

  private void initialize() {
    Provider sessionSource = new SwitchingProvider(this, 0);
    this.tokenStoreProvider = DoubleCheck.provider(sessionSource);
    // The delegate is stored empty before any provider that could reach it is created. A get() on
    // it before setDelegate below would throw IllegalStateException.
    DelegateFactory apiDelegate = new DelegateFactory();
    this.apiServiceProvider = apiDelegate;
    this.deviceRepositoryProvider = new SwitchingProvider(this, 2);
    SwitchingProvider apiSource = new SwitchingProvider(this, 1);
    // Assigns the delegate once; a second assignment throws IllegalStateException.
    DelegateFactory.setDelegate(apiDelegate, apiSource);
    Provider mqttSource = new SwitchingProvider(this, 3);
    // Cached, so every view model sees the same ReviewUtils.
    this.mqttProvider = DoubleCheck.provider(mqttSource);
  }

  /**
   * Builds a new handler on each call. The getClass() calls throw NullPointerException early if
   * the component or its module is null. The context is fetched twice: once for the exception
   * handler, once for the StringResourceProvider it receives.
   */
  public static RemoteServicesHandler remoteServicesHandler(AppComponent component) {
    component.getClass();
    Object companion = NetworkExceptionHandler.Companion;
    ApplicationContextModule module = component.contextModule;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    Preconditions.checkNotNullFromProvides(context);
    Context checkerContext = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    Preconditions.checkNotNullFromProvides(checkerContext);
    component.appModule.getClass();
    StringResourceProvider checker = new StringResourceProvider(checkerContext);
    NetworkExceptionHandler handler = new NetworkExceptionHandler(context, checker);
    return new RemoteServicesHandler(handler);
  }

  /**
   * Each call builds a new OkHttpClient through okHttpClient() and a new ServiceProvider;
   * detectorService follows the same steps.
   */
  public static ThermostatService thermostatService(AppComponent component) {
    AppModule module = component.appModule;
    Moshi dispatcher = ModuleProvides.dispatcher(module);
    OkHttpClient client = component.okHttpClient();
    Gson gson = ModuleProvides.gson(module);
    ThermostatService service = new ServiceProvider(dispatcher, client, gson).createThermostatService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static DetectorService detectorService(AppComponent component) {
    AppModule module = component.appModule;
    Moshi dispatcher = ModuleProvides.dispatcher(module);
    OkHttpClient client = component.okHttpClient();
    Gson gson = ModuleProvides.gson(module);
    DetectorService service = new ServiceProvider(dispatcher, client, gson).createDetectorService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  /**
   * Returns a new LogoutHandler per call, with the shared SessionManager and a new TokenManager.
   * The repository is passed as a Lazy because building a DeviceRepository needs an ApiService,
   * whose OkHttpClient calls back into this method; a direct get() would recurse without end. The
   * Lazy builds at most one DeviceRepository, on its first get().
   */
  public final LogoutHandler sessionManager() {
    SessionManager session = (SessionManager) tokenStoreProvider.get();
    TokenManager manager = tokenManager();
    SwitchingProvider repositorySource = deviceRepositoryProvider;
    Lazy lazyRepository = DoubleCheck.lazy(Objects.requireNonNull(repositorySource));
    return new LogoutHandler(session, manager, lazyRepository);
  }

  /**
   * Each call makes three TokenManagers, two here and one inside sessionManager(), and so runs
   * encryptedPreferences three times.
   */
  public final OkHttpClient okHttpClient() {
    GetTokenUseCase tokenHolder = new GetTokenUseCase(tokenManager());
    appModule.getClass();
    AuthorizationInterceptor interceptor = new AuthorizationInterceptor(tokenHolder);
    GetTokenUseCase refreshTokenHolder = new GetTokenUseCase(tokenManager());
    LogoutHandler logoutHandler = sessionManager();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Application interceptors run in the order added, so the network check comes before
    // AuthorizationInterceptor. OkHttp calls the authenticator when a response is 401.
    OkHttpClient.Builder configured = builder.addInterceptor(new NetworkNotAvailableInterceptor())
        .addInterceptor(interceptor).authenticator(new RefreshTokenAuthenticator(refreshTokenHolder, logoutHandler));
    TimeUnit unit = TimeUnit.MINUTES;
    // Connect, read and write timeouts are one minute each. OkHttp builder methods return the same
    // builder, so configured and builder are one object and build() sees these settings.
    configured.connectTimeout(1L, unit).readTimeout(1L, unit).writeTimeout(1L, unit);
    OkHttpClient client = builder.build();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  /**
   * Validates the fixed AES256_GCM_SPEC, makes sure its key exists in the Android keystore, then
   * opens the encrypted preferences file. The whole sequence runs on every call, including each
   * tokenManager() call.
   */
  public final SharedPreferences encryptedPreferences() {
    try {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
      Preconditions.checkNotNullFromProvides(context);
      appModule.getClass();
      KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
      if (spec.getKeySize() != 256) {
        throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
      }
      if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
        throw new IllegalArgumentException("invalid block mode, want GCM got "
            + Arrays.toString(spec.getBlockModes()));
      }
      // 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2), as the message states.
      if (spec.getPurposes() != 3) {
        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
            + spec.getPurposes());
      }
      if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
        throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
            + Arrays.toString(spec.getEncryptionPaddings()));
      }
      // A spec that needs user authentication passes only with a validity window of at least one
      // second.
      if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
      }
      String keystoreAlias = spec.getKeystoreAlias();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      // The key is generated only when the alias is absent: the first run creates it and later
      // runs reuse it.
      if (!keyStore.containsAlias(keystoreAlias)) {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(spec);
        keyGenerator.generateKey();
      }
      String masterKeyAlias = spec.getKeystoreAlias();
      PrefKeyEncryptionScheme keyScheme = PrefKeyEncryptionScheme.AES256_SIV;
      PrefValueEncryptionScheme valueScheme = PrefValueEncryptionScheme.AES256_GCM;
      // The values live in the "AppPreferences" file, keys encrypted deterministically and values
      // with authenticated encryption.
      return EncryptedSharedPreferences.create("AppPreferences", masterKeyAlias, context, keyScheme, valueScheme);
    } catch (Throwable thrown) {
      // Any failure passes through unchanged and unwrapped, whether a checked keystore or I/O
      // exception or one of the IllegalArgumentExceptions above.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a new TokenManager per call from fresh encrypted preferences and the shared
   * SessionManager. The ApiService comes as a Lazy because building it calls okHttpClient(), which
   * calls back here; the Lazy defers creation, then keeps one ApiService for this TokenManager.
   */
  public final TokenManager tokenManager() {
    SharedPreferences preferences = encryptedPreferences();
    DelegateFactory apiSource = apiServiceProvider;
    Lazy lazyApiService = DoubleCheck.lazy(Objects.requireNonNull(apiSource));
    SessionManager session = (SessionManager) tokenStoreProvider.get();
    return new TokenManager(preferences, lazyApiService, session);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased T is not checked at run time, so the original throwable propagates.
    // The RuntimeException return type lets callers write throw sneakyThrow(...) to end the
    // branch.
    throw (T) thrown;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(appComponent);
  }
}
