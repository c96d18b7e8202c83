// Maps names to the real library API: gestures.* are Compose foundation's gesture types.
package gestures

/**
 * These are aliases only, so renaming them changes every signature that uses them.
 */
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
typealias Orientation = androidx.compose.foundation.gestures.Orientation
