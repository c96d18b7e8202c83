package ro.cytavik.hma.utils.firebase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ro.cytavik.hma.AppHost
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /** With the seeded user signed in, a new push token reaches the server and is stored. */
    @Test
    fun newTokenIsSentForTheSignedInUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The session is the first element of the pair logIn returns.
        val session = AppHost.logIn().first
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-after-refresh")
        // Polls for up to 100 × 50 ms and stops sleeping once the session holds the new token; a
        // timeout is not an error here, the assertions below report it.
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
