// Maps names to the library API: v0.k_2 is compose ui's Modifier.Element, and v0.h_2 tells its
// ComposedModifier (a class private to compose ui, so it is reached by reflection) and gives its factory.
package v0

typealias k_2 = androidx.compose.ui.Modifier.Element

object h_2 {
    private val type: Class<*> = Class.forName("androidx.compose.ui.ComposedModifier", false, m_2::class.java.classLoader)

    /** element is ComposedModifier */
    @JvmStatic
    fun a(element: Any?): Boolean = type.isInstance(element)

    /** (element as ComposedModifier).factory */
    @JvmStatic
    fun k(element: Any?): Any? = type.getDeclaredMethod("getFactory").apply { isAccessible = true }.invoke(element)
}
