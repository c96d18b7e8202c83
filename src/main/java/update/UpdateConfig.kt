package update

/** How the app-store update check runs: against the version installed now. */
data class UpdateConfig(val installedVersion: String)

/** What the app-store update check found. */
enum class UpdateStatus { CHECKING, UP_TO_DATE, UPDATE_AVAILABLE }

/**
 * Compares two versions such as "2.0.10" and "2.0.5" part by part as numbers; a part that is not a
 * number counts as 0.
 */
fun compareVersions(first: String, second: String): Int {
    val firstParts = first.split('.').map { it.toIntOrNull() ?: 0 }
    val secondParts = second.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
        val difference = firstParts.getOrElse(i) { 0 }.compareTo(secondParts.getOrElse(i) { 0 })
        if (difference != 0) return difference
    }
    return 0
}
