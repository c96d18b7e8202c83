package ro.cytavik.hma

import stubs.AndroidKeyStoreProvider
import stubs.StandIns

/**
 * What the device gives the app and Robolectric doesn't: the key store, a process-wide handler
 * for uncaught exceptions (Crashlytics hands them on to it, and would end the JVM without one),
 * and the servers, here the stand-ins, with the app's address settings pointed at them.
 */
object AppHost {
    fun start(): StandIns {
        prepare()
        return StandIns.start(0, 0, 0, 0).configureApp()
    }

    /** The device's part without the servers. */
    fun prepare() {
        AndroidKeyStoreProvider.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}")
                error.printStackTrace()
            }
        }
    }
}
