// Maps the obfuscated names xa.l_2 and xa.i_2 to the real library API: kotlin-reflect's NewCapturedTypeConstructor and
// KotlinTypeRefiner (types.checker).
package xa

typealias l_2 = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
typealias i_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
