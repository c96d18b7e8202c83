// Maps names of the merged holder kotlin.jvm.internal.y_2 to the real library API, one member at a time.
// Written in Java: Kotlin sources may not declare classes in the kotlin package.
package kotlin.jvm.internal;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    /** mapOf(pair): a map of the one pair. */
    public static Map<Object, Object> b(n_2 pair) {
        // Kotlin's mapOf(pair) gives a one-entry map that cannot be modified; a null key or value
        // is kept.
        return MapsKt.mapOf(new Pair<>(pair.first, pair.second));
    }
}
