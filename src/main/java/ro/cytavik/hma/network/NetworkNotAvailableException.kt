package ro.cytavik.hma.network

import java.io.IOException

/**
 * An IOException subtype that map gives its own no-network message.
 */
class NetworkNotAvailableException : IOException()
