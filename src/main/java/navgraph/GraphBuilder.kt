// Maps the name navgraph.GraphBuilder to the real library API: navigation's NavGraphBuilder.
package navgraph

/**
 * An alias only; destinations are added to this builder inside NavHost's block.
 */
typealias GraphBuilder = androidx.navigation.NavGraphBuilder
