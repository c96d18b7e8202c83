/*
 * A coroutine body that performs a blocking HTTP GET with OkHttp and returns the response body's
 * InputStream. invoke builds a fresh copy through create and runs invokeSuspend on it. There is no
 * suspension point, so the whole request runs on the thread that resumes the coroutine. On success
 * the caller owns the returned stream and must close it to release the response.
 */
package app.ui.compose;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public StreamFetchCoroutine(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreamFetchCoroutine(this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance bound to the given continuation, so concurrent
        // invocations do not share coroutine state.
        return ((StreamFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            // If the coroutine was resumed with a failure, it is rethrown here before any request
            // is made.
            ResultKt.throwOnFailure(result);
            OkHttpClient client = new OkHttpClient();
            Request request = (new Request.Builder()).url(this.url).build();
            // execute blocks the current thread until headers arrive, and throws IOException on
            // network failure.
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                // The response is closed here because no stream will be handed out. Example
                // message for a 404: "Unsuccessful response: 404".
                response.close();
                throw new Exception("Unsuccessful response: " + response.code());
            } else {
                ResponseBody body = response.body();
                InputStream stream = null;
                if (body != null) {
                    stream = body.byteStream();
                }

                // A missing body is treated as an error, so a non-null result is always a readable
                // stream.
                if (stream == null) {
                    throw new Exception("Empty response body");
                } else {
                    return stream;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked IOException from execute, propagates unwrapped to
            // whoever awaits the coroutine.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
