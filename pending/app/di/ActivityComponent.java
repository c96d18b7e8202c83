package app.di;

import activities.ActivityBuilderEntryPoint;

import components.RetainedLifecycleEntryPoint;
import components.ViewModelBuilderEntryPoint;

import generated.GeneratedComponent;

import inject.InstanceProvider;

import scoping.CachingProvider;

/**
 * Per-activity component holding a reference to the application-wide AppComponent.
 */
public final class ActivityComponent implements ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, ViewModelBuilderEntryPoint, GeneratedComponent {
  public final AppComponent singleton;

  public final ActivityComponent self = this;

  public InstanceProvider factoryProvider;

  public ActivityComponent(AppComponent singleton) {
    this.singleton = singleton;
    initialize();
  }

  private void initialize() {
    InstanceProvider provider = new ObjectProvider();
    Object unused = CachingProvider.EMPTY;
    // Wraps the source in a CachingProvider unless it already is one, so get() yields the same
    // RetainedLifecycle on every call.
    this.factoryProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
  }
}
