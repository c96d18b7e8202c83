// The key and value pair that ComposeHelpers.createKeyValue builds (kotlin's Pair under a renamed name; Pair itself is
// final, so this holder carries the two values to y_2.b). Written in Java: Kotlin sources may not declare classes in the
// kotlin package.
package kotlin.jvm.internal;

/**
 * Both fields are final and set once; either may be null.
 */
public final class n_2 {
    public final Object first;
    public final Object second;

    public n_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
