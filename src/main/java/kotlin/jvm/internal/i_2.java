// Maps obfuscated names to the real library API: i_2.u(id, composer) is painterResource(id) in lowered form.
package kotlin.jvm.internal;

/**
 * Robolectric loads kotlin.* classes outside its Android sandbox, so this class names no Android or Compose
 * type: it calls painterResource through the composer's own class loader.
 */
public final class i_2 {
    private i_2() {
    }

    public static Object u(int id, Object composer) {
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            return loader.loadClass("androidx.compose.ui.res.PainterResources_androidKt")
                    .getMethod("painterResource", int.class, loader.loadClass("androidx.compose.runtime.Composer"), int.class)
                    .invoke(null, id, composer, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Offset(x, y), packed as compose ui's Offset packs it (x in the high 32 bits, y in the low). */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
