/*
 * Collects the activity for an activity-scoped component, then builds a ViewModelKeysModule over
 * the application component and the activity-retained ActivityComponent given at construction. The
 * activity must be set before build, or build throws IllegalStateException.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity; the activity must be set before build.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponent singleton;

  public final ActivityComponent activityRetained;

  public Activity activity;

  public ActivityCBuilder(AppComponent singleton, ActivityComponent activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    // checkNotNull rejects null, so this field is null only while the setter has not yet run.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ViewModelKeysModule(singleton, activityRetained);
  }
}
