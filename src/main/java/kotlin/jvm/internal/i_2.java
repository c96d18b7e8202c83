// Maps names to the real library API: i_2.u(id, composer) is painterResource(id) in lowered form.
package kotlin.jvm.internal;

/**
 * Robolectric loads kotlin.* classes outside its Android sandbox, so this class names no Android or Compose
 * type: it calls painterResource through the composer's own class loader.
 */
public final class i_2 {
    /**
     * Only static members; no instance is ever made.
     */
    private i_2() {
    }

    /**
     * Classes load through the composer's own loader on each call, so they match the ones the
     * composer runs with. The final 0 is the changed mask.
     */
    public static Object u(int id, Object composer) {
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            return loader.loadClass("androidx.compose.ui.res.PainterResources_androidKt")
                    .getMethod("painterResource", int.class, loader.loadClass("androidx.compose.runtime.Composer"), int.class)
                    .invoke(null, id, composer, 0);
        } catch (ReflectiveOperationException e) {
            // Wraps lookup failures and, as InvocationTargetException, anything painterResource
            // itself throws.
            throw new IllegalStateException(e);
        }
    }

    /** Offset(x, y), packed as compose ui's Offset packs it (x in the high 32 bits, y in the low). */
    public static long e(float x, float y) {
        // The mask stops y's sign spreading into the high half: e(1f, -1f) is 0x3F800000BF800000;
        // unmasked, -1f would sign-extend and turn x's bits to all ones.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    /**
     * Transition.Crossfade(modifier, animationSpec, contentKey, content) of compose animation in lowered form
     * (app.compose.screens.DeviceComposableLambda case 0), called through the composer's class loader.
     */
    public static void c(Object transition, Object modifier, Object animationSpec, Object contentKey, Object content,
                         Object composer, int changed, int defaults) {
        // Parameter types must match Crossfade's signature exactly, or getMethod throws
        // NoSuchMethodException, wrapped below.
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            loader.loadClass("androidx.compose.animation.CrossfadeKt")
                    .getMethod("Crossfade", loader.loadClass("androidx.compose.animation.core.Transition"),
                            loader.loadClass("androidx.compose.ui.Modifier"),
                            loader.loadClass("androidx.compose.animation.core.FiniteAnimationSpec"),
                            loader.loadClass("kotlin.jvm.functions.Function1"),
                            loader.loadClass("kotlin.jvm.functions.Function3"),
                            loader.loadClass("androidx.compose.runtime.Composer"), int.class, int.class)
                    .invoke(null, transition, modifier, animationSpec, contentKey, content, composer, changed, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** lerp(start, stop, fraction) of two packed Offsets (compose ui's geometry lerp), packed the same way. */
    public static long t(long start, long stop, float fraction) {
        // The high 32 bits hold x; the int cast keeps the low 32, y. fraction is not clamped: from
        // x 0 to 10, 0.5f gives 5 and 2f gives 20.
        float x = (1 - fraction) * Float.intBitsToFloat((int) (start >> 32)) + fraction * Float.intBitsToFloat((int) (stop >> 32));
        float y = (1 - fraction) * Float.intBitsToFloat((int) start) + fraction * Float.intBitsToFloat((int) stop);
        return e(x, y);
    }
}
