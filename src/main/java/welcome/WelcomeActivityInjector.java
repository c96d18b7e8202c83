package welcome;

/**
 * Injects WelcomeActivity, which has no injected members.
 */
public interface WelcomeActivityInjector {
}
