package app.di;

import inject.InstanceProvider;

import lifecycle.RetainedLifecycle;

/**
 * Gives a new RetainedLifecycle on every call; ActivityComponent wraps it in a caching provider so
 * one instance is shared.
 */
public final class ObjectProvider implements InstanceProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
