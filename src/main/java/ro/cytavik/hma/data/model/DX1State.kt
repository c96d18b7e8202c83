/*
 * Four DX1State values, each carrying an integer code from 0 to 3.
 */
package ro.cytavik.hma.data.model

enum class DX1State(val value: Int) {
    OK(0),
    ERROR(1),
    ALARM(2),
    DISCONNECTED(3);
}
