/*
 * Builds the application's root component from a new AppModule and an ApplicationContextModule
 * wrapping the application, chosen by id; each get call creates a new component.
 */
package handles;

import app.di.AppComponent;
import app.di.InjectedApplication;
import app.module.AppModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's root component on first use (case 22 of the merged
 * lambdas).
 */
public final class KeyHandle implements ComponentSupplier {
  public final InjectedApplication application;

  public final int id;

  public KeyHandle(InjectedApplication application, int id) {
    this.application = application;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 22:
        return new AppComponent(new AppModule(), new ApplicationContextModule(application));
      default:
        // Any id other than 22 is rejected, with the id in the error.
        throw new AssertionError(id);
    }
  }
}
