package app.module;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * The app's own bindings: the JSON readers of the backend (Gson) and of the devices (Moshi).
 */
public final class AppModule {
  /**
   * KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection, honouring default
   * values and nullability.
   */
  public Moshi provideMoshi() {
    return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
  }

  public Gson provideGson() {
    return new Gson();
  }
}
