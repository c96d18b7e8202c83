// Maps the obfuscated name fb.m_2 to the real library API: e2 is kotlin's CharSequence.substring(range).
package fb

object m_2 {
    @JvmStatic
    fun e2(text: CharSequence, range: IntRange): String = text.substring(range)
}
