package app.tasks;

/**
 * The action ResultContract.runSafely hands to invokeSafely. Its library origin is unknown and
 * nothing calls into it, so it declares no members.
 */
public interface ThrowingRunnable {
}
