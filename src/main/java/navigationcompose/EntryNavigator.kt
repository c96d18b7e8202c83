// Maps names to the real library API: navigationcompose.EntryNavigator is navigation-compose's DialogNavigator.
package navigationcompose

/**
 * Only a new name; every member is DialogNavigator's own.
 */
typealias EntryNavigator = androidx.navigation.compose.DialogNavigator
