// Maps names to the library API: r.d_2 is compose animation's Animatable (d is its value).
package r

typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>

/**
 * Star-projected, so it reads the value of any Animatable, untyped.
 */
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value
