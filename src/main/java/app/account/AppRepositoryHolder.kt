package app.account

import ro.cytavik.hma.data.repository.AppRepository

/** The app's own calls: the served app version (appVersion). */
class AppRepositoryHolder(val repository: AppRepository) {
    /**
     * Returns whatever appVersion() returns, unchanged.
     */
    fun fetchLatestVersion() = appVersion()
}
