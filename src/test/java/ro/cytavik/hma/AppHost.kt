package ro.cytavik.hma

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AuthContext
import app.account.login
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.session.SessionManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.data.model.UserResponse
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
        // Goes in before anything of the app asks for a key, since Robolectric has no Android key
        // store of its own.
        AndroidKeyStoreProvider.install()
        // A handler already in place is kept, so prepare can run once per test class in the same
        // JVM.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}")
                error.printStackTrace()
            }
        }
    }

    /**
     * Logs in through the app's own login use case over its graph, as the login screen does, so
     * the session holds what a log-in stores; returns that session and the user the server sent.
     */
    fun logIn(email: String = "user@example.com", password: String = "Passw0rd2024"): Pair<SessionManager, User> {
        // Builds its own graph over the test application. The session it logs into is the one a
        // later launched activity reads.
        val component = AppComponent(AppModule(), ApplicationContextModule(ApplicationProvider.getApplicationContext<Application>()))
        val session = component.tokenStoreProvider.get() as SessionManager
        val results = runBlocking {
            AuthContext(ViewModelComponent(component, null).userRepository(), component.tokenManager(), session)
                .login(LoginRequest(email, password)).toList()
        }
        // The last emission is the flow's result. A failed log-in makes the cast or the !! throw,
        // failing the caller.
        return session to (results.last().data as UserResponse).user!!
    }
}
