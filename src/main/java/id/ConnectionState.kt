package id

/** The broker connection as the MQTT client reports it. */
enum class ConnectionState {
    /**
     * Declaration order fixes each ordinal; reordering changes any comparison or storage by
     * ordinal.
     */
    CONNECTED,
    RECONNECTED,
    CONNECTING,
    DISCONNECTED,
}
