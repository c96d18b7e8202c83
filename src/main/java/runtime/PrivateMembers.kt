// Reads a library's private members by reflection, for the mapping files where the library has no public equivalent.
package runtime

/** The value of field [name] that [owner] declares, read on this object. */
fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Calls method [name] that [owner] declares with parameter [types], on this object with [args]. */
fun Any.privateCall(owner: Class<*>, name: String, vararg types: Class<*>, args: Array<Any?> = emptyArray()): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(this, *args)
