package app.mqtt;

/**
 * Injects MainActivity, which has no injected members.
 */
public interface MainActivityInjector {
}
