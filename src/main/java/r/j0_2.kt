// Maps the name r.j0_2 to the library API: kind 17 is SnapshotStateObserver's
// { sendNotifications() } callback, handed to its onChangedExecutor.
package r

class j0_2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 17 is handled, and any other kind throws. The target must cast to t0.z_2.
        when (kind) {
            17 -> t0.sendNotifications(target as t0.z_2)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
