package splash;

/**
 * Injects SplashScreenActivity, which has no injected members.
 */
public interface SplashScreenActivityInjector {
}
