package cancellation

// The task is the Retrofit call whose await is cancelled (retrofit2.KotlinExtensions)
private typealias CancellableTask = retrofit2.Call<*>

/**
 * Any failure reported to invoke cancels the held task; the cause itself is ignored.
 */
class CancelOnFailure(
    private val call: CancellableTask,
    val mode: Int) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Throwable?, Unit> {
    fun onFailure(cause: Throwable?) {
        call.cancel()
    }

    override fun invoke(it: Throwable?) {
        onFailure(
            it)
    }
}
