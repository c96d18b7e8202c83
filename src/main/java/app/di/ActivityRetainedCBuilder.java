/*
 * Builds the activity-retained component as a new ActivityComponent over the application component
 * given at construction; build needs no other input, so each call returns a fresh instance.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component over the application component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent singleton;

  public ActivityRetainedCBuilder(AppComponent singleton) {
    this.singleton = singleton;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityComponent(singleton);
  }
}
