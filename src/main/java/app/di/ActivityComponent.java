/*
 * Holds the state kept for a retained activity, one level below the application component. It
 * keeps one RetainedLifecycleImpl, built on first request and reused afterwards. It also hands out
 * builders for activity-level components, each given both the application component and this one.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ActivityComponent implements ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  /**
   * The application-wide component, shared with every activity builder made here.
   */
  public final AppComponent singleton;

  public final ActivityComponent self = this;

  public Provider factoryProvider;

  public ActivityComponent(AppComponent singleton) {
    this.singleton = singleton;
    initialize();
  }

  private void initialize() {
    Provider provider = new ObjectProvider();
    // Wraps the source in a DoubleCheck unless it already is one, so get() yields the same
    // RetainedLifecycle on every call.
    this.factoryProvider = DoubleCheck.provider(provider);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singleton, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast is needed because factoryProvider is a raw Provider; repeated calls on one instance
    // return the same lifecycle object.
    return (ActivityRetainedLifecycle) factoryProvider.get();
  }
}
