// Maps the name scrolling.FlingHandler to the real library API: foundation's FlingBehavior.
package scrolling

/**
 * An alias, not a subtype: any FlingBehavior fits wherever FlingHandler is named.
 */
typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
