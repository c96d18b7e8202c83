// Maps the name kotlin.jvm.internal.v_2 to the real library API: kotlin.jvm.internal.Ref.IntRef (the box of
// a captured Int var; t is its element). Like x_2, a Java holder of the same shape (Kotlin sources may not declare
// classes in the kotlin package).
package kotlin.jvm.internal;

/**
 * t starts at 0 and is a plain field with no synchronization.
 */
public final class v_2 {
    public int t;
}
