package app.di;

import app.messaging.MessagingEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds only the application component; it creates no objects of its own.
 */
public final class DataComponent implements ServiceComponent, GeneratedComponent, MessagingEntryPoint {
  public final AppComponent singleton;

  public DataComponent(AppComponent singleton) {
    this.singleton = singleton;
  }
}
