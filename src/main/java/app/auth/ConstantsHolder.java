package app.auth;

/**
 * Holder whose INIT field CallbackAdapter reads before a call (a class-initialisation read); the
 * value itself is never used.
 */
public final class ConstantsHolder {
    public static final int INIT = 0;

    /**
     * The constructor is private, so the class is never instantiated.
     */
    private ConstantsHolder() {
    }
}
