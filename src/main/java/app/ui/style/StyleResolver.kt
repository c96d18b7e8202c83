/*
 * Lets code refer to styles.Styles by the name StyleResolver.
 */
package app.ui.style

typealias StyleResolver = styles.Styles
