/*
 * Supplies a new RetainedLifecycleImpl per get; ActivityComponent caches it through DoubleCheck.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ObjectProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
