package app.device.ui;

/**
 * Injects RegisterHelpActivity, which has no injected members.
 */
public interface RegisterHelpActivityInjector {
}
