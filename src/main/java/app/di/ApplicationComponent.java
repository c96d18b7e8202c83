package app.di;

/**
 * Injects CytavikApplication, which has no injected members.
 */
public interface ApplicationComponent {
}
