package lifecycle;

import app.module.AppModule;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

/**
 * AppModule's provisions, each checked for null as the graph reads them.
 */
public final class ModuleProvides {
  private ModuleProvides() {
  }

  public static Moshi dispatcher(AppModule module) {
    // Throws if provideMoshi returns null, so the graph never receives a null Moshi.
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  public static Gson gson(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
