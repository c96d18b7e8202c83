// Maps the names pa.s_2 and pa.i_2 to the library API: kotlin-reflect's SubstitutingScope and
// GivenFunctionsMemberScope (resolve.scopes).
package pa

/**
 * Only new names for these two kotlin-reflect scopes.
 */
typealias s_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
typealias i_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
