// Maps the obfuscated name fb.m_2 to the real library API: e2 is kotlin's CharSequence.substring(range), C1 String.startsWith(prefix).
package fb

object m_2 {
    @JvmStatic
    fun e2(text: CharSequence, range: IntRange): String = text.substring(range)

    @JvmStatic
    fun C1(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
