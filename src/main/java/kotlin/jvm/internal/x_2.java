// Maps the name kotlin.jvm.internal.x_2 to the real library API: kotlin.jvm.internal.Ref.ObjectRef (the
// box of a captured var; t is its element). Ref.ObjectRef is final and Kotlin sources may not declare classes in the
// kotlin package, so this is a Java holder of the same shape.
package kotlin.jvm.internal;

/**
 * t starts null and is a plain field with no synchronization.
 */
public final class x_2<T> {
    public T t;
}
