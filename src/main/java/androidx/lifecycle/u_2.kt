// Maps the name androidx.lifecycle.u_2 to the real library API: lifecycle's LifecycleOwner.
package androidx.lifecycle

/**
 * Plain alias: u_2 and LifecycleOwner are interchangeable types.
 */
typealias u_2 = LifecycleOwner
