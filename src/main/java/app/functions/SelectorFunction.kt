/*
 * A no-argument function over a ValueSource: selector 0 returns source.compute(), and any other
 * selector returns the source itself.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class SelectorFunction(val source: ValueSource, val selector: Int) :
  Lambda<Any?>(0), () -> Any? {
  override operator fun invoke(): Any? {
    return when (selector) {
      0 -> source.compute()
      else -> source
    }
  }
}
