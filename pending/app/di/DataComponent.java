package app.di;

import app.messaging.MessagingEntryPoint;

import generated.GeneratedComponent;

/**
 * Holds only the application component; it creates no objects of its own.
 */
public final class DataComponent implements GeneratedComponent, MessagingEntryPoint {
  public final AppComponent singleton;

  public DataComponent(AppComponent singleton) {
    this.singleton = singleton;
  }
}
