// Maps the obfuscated name app.ui.state.IndicatorState to the real library API: MutableInteractionSource (a slider thumb's).
package app.ui.state

typealias IndicatorState = androidx.compose.foundation.interaction.MutableInteractionSource
