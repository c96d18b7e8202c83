// Maps names to the real library API: textalign.TextAlign(n) is compose's TextAlign by its value (3: Center).
package textalign

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]

fun TextAlignment(value: Int) = TextAlign(value)
