/*
 * Turns exceptions from network calls into Resource.Error values that carry a user-facing message.
 * For HTTP errors, the error body is parsed as JSON and its Message field is looked up in a fixed
 * table of server keys. Unknown keys, unreadable bodies and any other throwable fall back to a
 * generic message, while NetworkNotAvailableException gets a no-network message.
 */
package ro.cytavik.hma.network

import android.content.Context
import com.google.gson.JsonParser
import resources.StringResourceProvider
import retrofit2.HttpException
import ro.cytavik.hma.R
import ro.cytavik.hma.network.common.Resource

class NetworkExceptionHandler(
    val context: Context,
    private val stringResourceProvider: StringResourceProvider
) {

    /**
     * Resolved once, when the handler is constructed; the keys are server error identifiers.
     */
    private val MAP_CODES: Map<String, String> = mapOf(
        Pair(
            "LoginPage_WrongCredentialsErrorText",
            stringResourceProvider.getString(R.string.wrong_credentials)
        ),
        Pair(
            "ShareDevice_AlreadySharedWithThisUser_Key",
            stringResourceProvider.getString(R.string.already_shared)
        ),
        Pair(
            "ShareDevice_NoUserFound_Key",
            stringResourceProvider.getString(R.string.no_user_found)
        ),
    )

    /**
     * A null title and an unknown title both give the generic message.
     */
    private fun getErrorMessageByTitle(errorTitle: String?): String {
        return errorTitle?.let {
            MAP_CODES[errorTitle] ?: stringResourceProvider.getString(R.string.something_went_wrong)
        } ?: stringResourceProvider.getString(R.string.something_went_wrong)
    }

    private fun <T> mapHttpException(e: HttpException): Resource<T> {
        return try {
            val code = e.code()
            // Reading or parsing the body, or a missing Message field, can throw; the catch below
            // then keeps the status code with the generic message.
            val jsonObject = e.response()?.errorBody()?.string()?.let {
                JsonParser.parseString(it).asJsonObject
            }
            if (jsonObject != null) {
                val message = jsonObject.getAsJsonPrimitive("Message").asString
                Resource.Error(code = code, message = getErrorMessageByTitle(message ?: ""))
            } else {
                Resource.Error(code = code, message = context.getString(R.string.something_went_wrong))
            }
        } catch (ex: Exception) {
            Resource.Error(code = e.code(), message = context.getString(R.string.something_went_wrong))
        }
    }

    /**
     * HTTP errors keep their status code, while the other two branches pass no code.
     */
    fun <T> map(throwable: Throwable): Resource<T> {
        return when (throwable) {
            is HttpException -> {
                mapHttpException(throwable)
            }
            is NetworkNotAvailableException -> Resource.Error(message = context.getString(R.string.no_network_available))
            else -> {
                Resource.Error(message = context.getString(R.string.something_went_wrong))
            }
        }
    }

    companion object {
        private val TAG = NetworkExceptionHandler::class.simpleName
    }
}
