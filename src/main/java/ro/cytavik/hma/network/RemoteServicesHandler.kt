package ro.cytavik.hma.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import ro.cytavik.hma.network.common.Resource

class RemoteServicesHandler(private val errorHandler: NetworkExceptionHandler) {

    suspend fun <T, R : Response<*>> makeTheCallAndHandleResponse(
        action: suspend () -> R,
        onSuccess: (R) -> Resource<T>
    ): Resource<T> {
        // Both the call and mapping run on the IO dispatcher, so callers may invoke this from the
        // main thread.
        return withContext(Dispatchers.IO) {
            val response: R
            try {
                response = action()
            } catch (e: Exception) {
                // Exceptions from the call itself, such as offline or timeouts, never reach
                // onSuccess.
                return@withContext errorHandler.map(e)
            }
            return@withContext try {
                if (response.isSuccessful) {
                    onSuccess(response)
                } else {
                    // Non-2xx responses are wrapped in HttpException so the handler can read the
                    // code and error body.
                    errorHandler.map(HttpException(response))
                }
            } catch (e: Exception) {
                // Exceptions thrown inside onSuccess are also turned into Resource.Error instead
                // of propagating.
                errorHandler.map(e)
            }
        }
    }
}
