/*
 * Takes the service for a service-scoped component and builds a DataComponent over the application
 * component held from construction; service(...) must be called with a non-null service before
 * build.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one service; the service must be set before build.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final AppComponent singleton;

  public Service service;

  public ServiceCBuilder(AppComponent singleton) {
    this.singleton = singleton;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException when service(...) was never called.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DataComponent(singleton);
  }
}
