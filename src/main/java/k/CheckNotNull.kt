// Maps the name k.e_2.w to the library API: kotlin's Intrinsics.checkNotNull before a cast to
// ModifierLocalConsumer (the message outlined).
package k

fun e_2.w(value: Any?) {
    checkNotNull(value) { "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer" }
}
