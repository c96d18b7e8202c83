// Maps the name xa.l_2 to the library API: kotlin-reflect's NewCapturedTypeConstructor (types.checker).
package xa

/**
 * Alias only; every member use resolves straight to kotlin-reflect's class.
 */
typealias l_2 = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
