package app.di;

import aeadsetup.AeadKeyManager;
import aeadsetup.AeadSetup;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import app.account.LogoutHandler;
import app.account.TokenHolder;
import app.context.ContextModule;
import app.module.AppModule;
import app.session.SessionManager;
import app.timezone.ConnectivityChecker;

import checks.NullChecks;

import com.google.gson.Gson;

import components.RetainedBuilderEntryPoint;
import components.ServiceBuilderEntryPoint;

import daeadsetup.DeterministicSetup;
import daeadsetup.DeterministicWrapper;

import dispatch.Dispatcher;

import generated.GeneratedComponent;

import handles.KeyHandle;

import inject.InstanceProvider;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

import keysets.KeysetManager;
import keysets.KeysetManagerBuilder;

import lazy.LazyValue;

import lifecycle.ModuleProvides;

import okhttp3.OkHttpClient;

import primitives.AuthenticatedCipher;
import primitives.DeterministicCipher;
import primitives.PrimitiveRegistry;

import ro.cytavik.hma.network.NetworkExceptionHandler;
import ro.cytavik.hma.network.RefreshTokenAuthenticator;
import ro.cytavik.hma.network.RemoteServicesHandler;
import ro.cytavik.hma.network.common.TokenManager;
import ro.cytavik.hma.network.interceptors.AuthorizationInterceptor;
import ro.cytavik.hma.network.interceptors.NetworkNotAvailableInterceptor;
import ro.cytavik.hma.network.services.DetectorService;
import ro.cytavik.hma.network.services.ServiceProvider;
import ro.cytavik.hma.network.services.ThermostatService;

import scoping.CachingProvider;
import scoping.DelegatingProvider;

import securityprefs.EncryptedPreferences;
import securityprefs.KeyEncryptionScheme;
import securityprefs.MasterKeySpecs;
import securityprefs.ValueEncryptionScheme;

/**
 * Application-wide component. Session state and the MQTT client holder are cached here; API
 * services, repositories and HTTP clients are rebuilt on every request.
 */
public final class AppComponent implements RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, GeneratedComponent, ApplicationComponent {
  public final AppComponent appComponent = this;

  public final AppModule appModule;

  public final ContextModule contextModule;

  public InstanceProvider tokenStoreProvider;

  public DelegatingProvider apiServiceProvider;

  public SwitchingProvider deviceRepositoryProvider;

  public InstanceProvider mqttProvider;

  public AppComponent(AppModule appModule, ContextModule contextModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    initialize();
  }

  /**
   * The order matters: the API delegate must exist before anything that reads apiServiceProvider
   * is used, and its target is set only once.
   */
  private void initialize() {
    InstanceProvider sessionSource = new SwitchingProvider(this, 0);
    Object unused = CachingProvider.EMPTY;
    // Cached, so every consumer of tokenStoreProvider shares a single SessionManager.
    this.tokenStoreProvider = !(sessionSource instanceof CachingProvider) ? new CachingProvider(sessionSource) : sessionSource;
    DelegatingProvider apiDelegate = new DelegatingProvider();
    this.apiServiceProvider = apiDelegate;
    this.deviceRepositoryProvider = new SwitchingProvider(this, 2);
    SwitchingProvider apiSource = new SwitchingProvider(this, 1);
    // Guards against assigning the delegate twice; a second assignment throws
    // IllegalStateException.
    if (apiDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    apiDelegate.delegate = apiSource;
    InstanceProvider mqttSource = new SwitchingProvider(this, 3);
    // Cached, so every view model sees the same MqttClientHolder.
    this.mqttProvider = !(mqttSource instanceof CachingProvider) ? new CachingProvider(mqttSource) : mqttSource;
  }

  /**
   * Builds a new handler chain on each call; both contexts come from the same application context
   * and must not be null.
   */
  public static RemoteServicesHandler remoteServicesHandler(AppComponent component) {
    component.getClass();
    Object companion = NetworkExceptionHandler.Companion;
    ContextModule module = component.contextModule;
    Context context = module.applicationContext;
    NullChecks.checkProvided(context);
    Context checkerContext = module.applicationContext;
    NullChecks.checkProvided(checkerContext);
    component.appModule.getClass();
    ConnectivityChecker checker = new ConnectivityChecker(checkerContext);
    NetworkExceptionHandler handler = new NetworkExceptionHandler(context, checker);
    return new RemoteServicesHandler(handler);
  }

  /**
   * Every call builds its own OkHttpClient, which in turn reads encrypted preferences.
   */
  public static ThermostatService thermostatService(AppComponent component) {
    AppModule module = component.appModule;
    Dispatcher dispatcher = ModuleProvides.dispatcher(module);
    OkHttpClient client = component.okHttpClient();
    Gson gson = ModuleProvides.gson(module);
    ThermostatService service = new ServiceProvider(dispatcher, client, gson).createThermostatService();
    NullChecks.checkProvided(service);
    return service;
  }

  public static DetectorService detectorService(AppComponent component) {
    AppModule module = component.appModule;
    Dispatcher dispatcher = ModuleProvides.dispatcher(module);
    OkHttpClient client = component.okHttpClient();
    Gson gson = ModuleProvides.gson(module);
    DetectorService service = new ServiceProvider(dispatcher, client, gson).createDetectorService();
    NullChecks.checkProvided(service);
    return service;
  }

  /**
   * Despite its name, returns a LogoutHandler. The repository provider is wrapped lazily, so no
   * DeviceRepository is built until the handler needs one.
   */
  public final LogoutHandler sessionManager() {
    SessionManager session = (SessionManager) tokenStoreProvider.get();
    TokenManager manager = tokenManager();
    SwitchingProvider repositorySource = deviceRepositoryProvider;
    Object unused = CachingProvider.EMPTY;
    LazyValue lazyRepository = (Object) repositorySource instanceof LazyValue ? (LazyValue) (Object) repositorySource : new CachingProvider(Objects.requireNonNull(repositorySource));
    return new LogoutHandler(session, manager, lazyRepository);
  }

  /**
   * Interceptor order matters: the network check runs before the authorization header is added.
   * The authenticator handles token refresh and can log the user out. Each call builds a new
   * client, a TokenManager and a LogoutHandler.
   */
  public final OkHttpClient okHttpClient() {
    TokenHolder tokenHolder = new TokenHolder(tokenManager());
    appModule.getClass();
    AuthorizationInterceptor interceptor = new AuthorizationInterceptor(tokenHolder);
    TokenHolder refreshTokenHolder = new TokenHolder(tokenManager());
    LogoutHandler logoutHandler = sessionManager();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    OkHttpClient.Builder configured = builder.addInterceptor(new NetworkNotAvailableInterceptor())
        .addInterceptor(interceptor).authenticator(new RefreshTokenAuthenticator(refreshTokenHolder, logoutHandler));
    TimeUnit unit = TimeUnit.MINUTES;
    // Connect, read and write timeouts of 1 minute each. The settings land on the same builder
    // instance that is built below.
    configured.connectTimeout(1L, unit).readTimeout(1L, unit).writeTimeout(1L, unit);
    OkHttpClient client = builder.build();
    NullChecks.checkProvided(client);
    return client;
  }

  /**
   * Builds preferences with encrypted keys and values under an Android Keystore master key. This
   * runs on every call, and any checked exception is rethrown unchanged.
   */
  public final EncryptedPreferences encryptedPreferences() {
    try {
      Context context = contextModule.applicationContext;
      NullChecks.checkProvided(context);
      appModule.getClass();
      KeyGenParameterSpec spec = MasterKeySpecs.AES256_GCM_SPEC;
      // The master key spec must be AES-256, GCM, encrypt plus decrypt, with no padding; any
      // mismatch throws IllegalArgumentException before the keystore is touched.
      if (spec.getKeySize() != 256) {
        throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
      }
      if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
        throw new IllegalArgumentException("invalid block mode, want GCM got "
            + Arrays.toString(spec.getBlockModes()));
      }
      // 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2).
      if (spec.getPurposes() != 3) {
        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
            + spec.getPurposes());
      }
      if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
        throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
            + Arrays.toString(spec.getEncryptionPaddings()));
      }
      // Authentication on every single operation is rejected; a validity window of at least 1
      // second is required.
      if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
      }
      String keystoreAlias = spec.getKeystoreAlias();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      // The master key is generated only on first use and reused on later calls.
      if (!keyStore.containsAlias(keystoreAlias)) {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(spec);
        keyGenerator.generateKey();
      }
      String masterKeyAlias = spec.getKeystoreAlias();
      KeyEncryptionScheme keyScheme = KeyEncryptionScheme.AES256_SIV;
      ValueEncryptionScheme valueScheme = ValueEncryptionScheme.AES256_GCM;
      int setupState = DeterministicSetup.STATE;
      // Primitives and wrappers must be registered before the keyset handles below are turned into
      // primitives.
      PrimitiveRegistry.registerKeyManager(new AeadKeyManager(9), true);
      PrimitiveRegistry.registerWrapper(new DeterministicWrapper());
      AeadSetup.register();
      KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
      keyBuilder.keyTemplate = keyScheme.keyTemplate;
      // Key names and values use separate keysets stored under distinct preference names, so
      // neither scheme can read the other's keys.
      keyBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
      String keyUri = "android-keystore://" + masterKeyAlias;
      if (!keyUri.startsWith("android-keystore://")) {
        throw new IllegalArgumentException("key URI must start with android-keystore://");
      }
      keyBuilder.masterKeyUri = keyUri;
      KeysetManager keyManager;
      // Reads the master key before loading or creating the keyset, because the keyset is
      // encrypted with it.
      synchronized (keyBuilder) {
        if (keyBuilder.masterKeyUri != null) {
          keyBuilder.masterKey = keyBuilder.readMasterKey();
        }
        keyBuilder.keysetManager = keyBuilder.readOrGenerateKeyset();
        keyManager = new KeysetManager(keyBuilder);
      }
      KeyHandle keyHandle;
      synchronized (keyManager) {
        keyHandle = keyManager.keysetManager.keysetHandle();
      }
      KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
      valueBuilder.keyTemplate = valueScheme.keyTemplate;
      valueBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
      String valueUri = "android-keystore://" + masterKeyAlias;
      if (!valueUri.startsWith("android-keystore://")) {
        throw new IllegalArgumentException("key URI must start with android-keystore://");
      }
      valueBuilder.masterKeyUri = valueUri;
      KeysetManager valueManager;
      synchronized (valueBuilder) {
        if (valueBuilder.masterKeyUri != null) {
          valueBuilder.masterKey = valueBuilder.readMasterKey();
        }
        valueBuilder.keysetManager = valueBuilder.readOrGenerateKeyset();
        valueManager = new KeysetManager(valueBuilder);
      }
      KeyHandle valueHandle;
      synchronized (valueManager) {
        valueHandle = valueManager.keysetManager.keysetHandle();
      }
      // Keys use a deterministic cipher so the same name always encrypts to the same stored key;
      // values use authenticated encryption.
      DeterministicCipher keyCipher = (DeterministicCipher) keyHandle.primitive(DeterministicCipher.class);
      AuthenticatedCipher valueCipher = (AuthenticatedCipher) valueHandle.primitive(AuthenticatedCipher.class);
      // The values live in the "AppPreferences" file in private mode (0).
      return new EncryptedPreferences(context.getSharedPreferences("AppPreferences", 0), valueCipher, keyCipher);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The API service is passed in lazily; it depends on an OkHttpClient that itself needs a
   * TokenManager, and the lazy wrapper breaks that cycle.
   */
  public final TokenManager tokenManager() {
    EncryptedPreferences preferences = encryptedPreferences();
    DelegatingProvider apiSource = apiServiceProvider;
    Object unused = CachingProvider.EMPTY;
    LazyValue lazyApiService = (Object) apiSource instanceof LazyValue ? (LazyValue) (Object) apiSource : new CachingProvider(Objects.requireNonNull(apiSource));
    SessionManager session = (SessionManager) tokenStoreProvider.get();
    return new TokenManager(preferences, lazyApiService, session);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
