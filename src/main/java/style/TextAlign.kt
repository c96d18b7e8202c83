// Maps names to the real library API: style.TextAlign(n) is compose's TextAlign by its value (3: Center).
package style

fun TextAlign(value: Int) = textalign.TextAlign(value)
