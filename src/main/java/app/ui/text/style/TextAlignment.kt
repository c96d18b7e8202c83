// Maps obfuscated names to the real library API: TextAlignment(n) is compose's TextAlign by its value (3: Center).
package app.ui.text.style

fun TextAlignment(value: Int) = textalign.TextAlign(value)
