package app.functions

import kotlin.jvm.internal.Lambda

class SelectorFunction(val typeFlow: ValueSource, val by: Int) :
  Lambda<Any?>(0), () -> Any? {
  override operator fun invoke(): Any? {
    // Selector 0 computes a value; any other selector returns the source itself.
    return when (by) {
      0 -> typeFlow.compute()
      else -> typeFlow
    }
  }
}
