/*
 * Gathers the SavedStateHandle and ViewModelLifecycle that the view-model component contract
 * requires, then builds a ViewModelComponent over the application component and the
 * activity-retained ActivityComponent from construction. Both setters must run, in either order,
 * before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one view model; the saved state and lifecycle are required but not
 * used by any view model.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent singleton;

  public final ActivityComponent activityRetained;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent singleton, ActivityComponent activityRetained) {
    this.singleton = singleton;
    this.activityRetained = activityRetained;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is rejected here, so a missing value at build can only mean this setter was skipped.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // The two checks run one after the other, so if both values are missing the error names
    // SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponent(singleton, activityRetained);
  }
}
