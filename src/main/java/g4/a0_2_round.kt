// Maps the obfuscated name g4.a0_2.U to the real library API: compose ui-util's Float.fastRoundToInt (Math.round),
// merged into the holder g4.a0_2.
package g4

fun a0_2.U(value: Float): Int = Math.round(value)
