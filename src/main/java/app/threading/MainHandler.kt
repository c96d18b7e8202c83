/*
 * Builds an asynchronous main-thread Handler: Handler.createAsync on Android P and later, and
 * otherwise the hidden constructor with its async flag, falling back to a plain Handler when that
 * constructor is absent. The companion's init wraps a main-looper handler in the coroutines
 * library's internal HandlerContext, which the file-level suppression makes reachable; runCatching
 * turns any failure there into null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext as HandlerDispatcherImpl
import kotlinx.coroutines.android.HandlerDispatcher

abstract class MainHandler {
  companion object {
    @Volatile private var choreographer: Choreographer? = null

    const val NONE = 0

    init {
      val dispatcher: HandlerDispatcher? =
        runCatching { HandlerDispatcherImpl(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so invoke gets a null receiver.
        createAsync.invoke(null, looper) as Handler
      } else {
        // Older releases only offer the async flag through the hidden constructor
        try {
          val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java,
          )
          constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
          return Handler(looper)
        }
      }
    }
  }
}
