package app.device.ui

/**
 * Salt of the user token that a new device is given with its owner (PBKDF2 of the account
 * password): the 16 ASCII bytes of "hma-device-salt1", the value the devices expect.
 */
object DeviceSalt {
    /**
     * US-ASCII gives one byte per character: 16 characters make the 16 bytes.
     */
    val BYTES: ByteArray = "hma-device-salt1".toByteArray(Charsets.US_ASCII)
}
