package app.auth;

/**
 * Shared registry plus a helper that composes store layers over it.
 */
public abstract class AuthRegistry {

    public static e8.b_2 registry = new e8.b_2();

    /**
     * Wraps the shared registry in two layers, tagged 0 then 1, each with its own b8.a_2 for the
     * same class.
     */
    public static d8.c_2 buildStore(Class type) {
        b8.a_2 element = new b8.a_2(type);
        d8.c_2 composed = new d8.c_2(registry, element, 0);
        element = new b8.a_2(type);
        composed = new d8.c_2(composed, element, 1);
        return composed;
    }
}
