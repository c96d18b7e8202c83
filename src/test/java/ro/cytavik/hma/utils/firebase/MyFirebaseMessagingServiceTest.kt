package ro.cytavik.hma.utils.firebase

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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.data.model.LoginRequest
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /** With the seeded user signed in, a new push token reaches the server and is stored. */
    @Test
    fun newTokenIsSentForTheSignedInUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = AppComponent(AppModule(), ApplicationContextModule(app))
        val session = component.tokenStoreProvider.get() as SessionManager
        runBlocking {
            AuthContext(ViewModelComponent(component, null).userRepository(), component.tokenManager(), session)
                .login(LoginRequest("user@example.com", "Passw0rd2024")).toList()
        }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-after-refresh")
        repeat(100) { if (session.fcmToken != "token-after-refresh") Thread.sleep(50) }
        assertEquals("token-after-refresh", standIns.backend().fcmToken(1))
        assertEquals("token-after-refresh", session.fcmToken)
    }

    companion object {
        private lateinit var standIns: StandIns

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            standIns = AppHost.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = standIns.stop()
    }
}
