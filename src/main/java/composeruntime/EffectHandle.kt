// Maps the name composeruntime.EffectHandle to the real library API: compose runtime's DisposableEffectResult.
package composeruntime

/**
 * What onDispose returns; dispose runs when the effect leaves composition.
 */
typealias EffectHandle = androidx.compose.runtime.DisposableEffectResult
