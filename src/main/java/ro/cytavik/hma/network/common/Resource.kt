/*
 * Wraps the outcome of a network call as one of three states, and each subclass fixes its Status
 * so callers can branch on status alone. Success carries the payload and HTTP code, Error carries
 * the code, title, message and raw JSON error details, and Loading can keep earlier data.
 */
package ro.cytavik.hma.network.common

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

sealed class Resource<T>(
    val httpCode: Int? = null,
    val errorTitle: String? = null,
    val data: T? = null,
    val message: String? = null,
    val status: Status,
    val fullError: JSONObject? = null,
    val allErrors: JSONArray? = null
) : Serializable {
    class Success<T>(data: T?, httpCode: Int) : Resource<T>(httpCode = httpCode, status = Status.SUCCESS, data = data)
    class Error<T>(
        code: Int? = null,
        title: String? = null,
        message: String?,
        fullError: JSONObject? = null,
        allErrors: JSONArray? = null
    ) : Resource<T>(
        httpCode = code,
        errorTitle = title,
        fullError = fullError,
        message = message,
        allErrors = allErrors,
        status = Status.ERROR
    )

    class Loading<T>(data: T? = null) : Resource<T>(status = Status.LOADING, data = data)
}
