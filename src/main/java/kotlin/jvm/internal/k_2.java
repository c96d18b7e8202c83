// Maps the name kotlin.jvm.internal.k_2 to the real library API: kotlin.jvm.internal.Lambda (a lambda class
// of the given arity). Written in Java: Kotlin sources may not declare classes in the kotlin package, and a Java class
// cannot alias, so this is an abstract subclass that adds nothing.
package kotlin.jvm.internal;

/**
 * arity goes to Lambda and must equal the number of parameters invoke takes.
 */
public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
