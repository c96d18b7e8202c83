// Maps the obfuscated name k.e_2.w to the real library API: kotlin's Intrinsics.checkNotNull before a cast to
// ModifierLocalConsumer (the shrunk build outlined the message).
package k

fun e_2.w(value: Any?) {
    checkNotNull(value) { "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer" }
}
