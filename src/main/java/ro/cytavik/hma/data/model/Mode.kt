/*
 * Lists the operating modes, each tied to a fixed integer code.
 */
package ro.cytavik.hma.data.model

enum class Mode(val value: Int) {
    SCHEDULE(0),
    MANUAL(1),
    AWAY(2),
    DAY(3),
    NIGHT(4)
}
