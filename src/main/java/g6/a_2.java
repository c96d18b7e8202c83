package g6;

/**
 * Base of the events posted on the app's event bus (app.auth.AuthRegistry).
 */
public abstract class a_2 {
}
