// The holder b6.l_2; its members stand in small files beside it (ThermostatListCard.kt, RequireOwner.kt), one area each.
package b6

/**
 * Holds no state; its members are extension functions declared in sibling files.
 */
object l_2
