// Maps the name r3.x_2 to the library API: navigation's NavGraphBuilder.
package r3

/**
 * A plain alias, so values pass to NavGraphBuilder APIs without conversion.
 */
typealias x_2 = androidx.navigation.NavGraphBuilder
