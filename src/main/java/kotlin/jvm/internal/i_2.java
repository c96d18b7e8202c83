// Maps obfuscated names of the merged holder kotlin.jvm.internal.i_2 to the real library API, one member at a time.
// Written in Java: Kotlin sources may not declare classes in the kotlin package. Inline-class values are passed in
// their packed form (long), as the lowered callers hold them.
package kotlin.jvm.internal;

import androidx.compose.ui.geometry.OffsetKt;

public final class i_2 {
    private i_2() {
    }

    /** Offset(x, y), packed. */
    public static long e(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
