/*
 * Application base that owns the application component manager and obtains the component once, in
 * onCreate, before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import handles.KeyHandle;

import ro.cytavik.hma.CytavikApplication;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager {
  public boolean injected = false;

  /**
   * Created together with the instance, so the manager exists before onCreate.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new KeyHandle(this, 22));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs only once; the application itself has no members to inject.
    if (!injected) {
      injected = true;
      ApplicationComponent component = (ApplicationComponent) generatedComponent();
      // Throws ClassCastException unless the concrete application is a CytavikApplication.
      CytavikApplication application = (CytavikApplication) this;
      component.getClass();
    }
    super.onCreate();
  }
}
