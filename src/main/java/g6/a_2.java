package g6;

/**
 * Base of the events posted on the app's event bus (app.auth.AuthRegistry).
 */
public abstract class a_2 {
    /** g6.a_2.C is ContextCompat.getDrawable(context, id). */
    public static android.graphics.drawable.Drawable C(android.content.Context context, int id) {
        // The drawable is resolved through the context, so its themed attributes follow that
        // context's theme.
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
