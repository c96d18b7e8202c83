/*
 * Lists device model types, each carrying its code as a string value.
 */
package ro.cytavik.hma.data.model

enum class DeviceEnum(val value: String) {
    NX1("NX1"),
    DX1("DX1"),
}
