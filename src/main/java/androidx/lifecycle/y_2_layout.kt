package androidx.lifecycle

/**
 * A merged helper that takes a value and gives nothing back: its callers go on (or throw) after it
 * whatever the value was, and its body is not in the tree, so it does nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun y_2.z(value: Any?) {
}
