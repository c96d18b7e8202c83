/*
 * Checks how NetworkExceptionHandler turns failures into error Resources, and how
 * RemoteServicesHandler routes a call's outcome through it. httpError builds HTTP failures from a
 * status code and a JSON body. The expected texts are read from the same Robolectric context the
 * handler receives, so the assertions follow the app's string resources. AppHost.prepare runs
 * once, before any test instance and so before any handler is built.
 */
package ro.cytavik.hma.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.StringResourceProvider
import ro.cytavik.hma.AppHost
import retrofit2.HttpException
import retrofit2.Response
import ro.cytavik.hma.R
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status

@RunWith(RobolectricTestRunner::class)
class NetworkExceptionHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val handler = NetworkExceptionHandler(context, StringResourceProvider(context))

    /**
     * Wraps a Response.error with the given code and body in the HttpException that Retrofit
     * raises for such a status; the body is tagged as JSON.
     */
    private fun httpError(code: Int, body: String) = HttpException(
        Response.error<Unit>(code, ResponseBody.create(MediaType.parse("application/json"), body))
    )

    @Test
    fun serverMessageKeysBecomeTheirTextsWithTheCode() {
        // A known server key in the body's Message field maps to its localized text, and the
        // status code is carried over unchanged as httpCode.
        val error = handler.map<Unit>(httpError(400, """{"Message":"ShareDevice_NoUserFound_Key"}"""))
        assertEquals(Status.ERROR, error.status)
        assertEquals(400, error.httpCode)
        assertEquals(context.getString(R.string.no_user_found), error.message)
        assertEquals(
            context.getString(R.string.wrong_credentials),
            handler.map<Unit>(httpError(401, """{"Message":"LoginPage_WrongCredentialsErrorText"}""")).message
        )
    }

    @Test
    fun unknownOrMissingMessagesAreTheGenericError() {
        val generic = context.getString(R.string.something_went_wrong)
        // An unrecognised key, a body without a Message field, and a body that is not JSON all
        // fall back to the generic text; the non-JSON case still keeps its code 500.
        assertEquals(generic, handler.map<Unit>(httpError(400, """{"Message":"Other_Key"}""")).message)
        assertEquals(generic, handler.map<Unit>(httpError(500, """{"Error":1}""")).message)
        assertEquals(500, handler.map<Unit>(httpError(500, "not json")).httpCode)
    }

    @Test
    fun offlineAndOtherFailuresCarryNoCode() {
        // Exceptions that are not HttpException have no HTTP response, so httpCode stays null; the
        // offline exception gets its own text and any other exception gets the generic one.
        val offline = handler.map<Unit>(NetworkNotAvailableException())
        assertEquals(context.getString(R.string.no_network_available), offline.message)
        assertNull(offline.httpCode)
        assertEquals(context.getString(R.string.something_went_wrong), handler.map<Unit>(IllegalStateException()).message)
    }

    @Test
    fun callsAreMappedBySuccessAndFailure() = runBlocking {
        // makeTheCallAndHandleResponse takes the call as a lambda and a mapper: a success response
        // goes to the mapper (here yielding data "body" and code 201), while an error response and
        // a thrown exception both end as the handler's error texts.
        val services = RemoteServicesHandler(handler)
        val ok = services.makeTheCallAndHandleResponse({ Response.success(201, "body") }) { Resource.Success(it.body(), it.code()) }
        assertEquals("body", ok.data)
        assertEquals(201, ok.httpCode)
        val failed = services.makeTheCallAndHandleResponse<String, Response<String>>(
            { Response.error(400, ResponseBody.create(MediaType.parse("application/json"), """{"Message":"ShareDevice_AlreadySharedWithThisUser_Key"}""")) }
        ) { Resource.Success(it.body(), it.code()) }
        assertEquals(context.getString(R.string.already_shared), failed.message)
        val thrown = services.makeTheCallAndHandleResponse<String, Response<String>>({ throw NetworkNotAvailableException() }) { Resource.Success(it.body(), it.code()) }
        assertEquals(context.getString(R.string.no_network_available), thrown.message)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun prepareHost() = AppHost.prepare()
    }
}
