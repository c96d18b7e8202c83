package util

/**
 * Byte helpers for the MQTT payloads, which are little-endian on the wire.
 */
object ByteUtils {
    /** Reads bytes from [from] up to [to] (exclusive) as a little-endian integer. */
    @JvmStatic
    fun bytesToInt(bytes: ByteArray, from: Int, to: Int): Int {
        var result = 0
        for (i in to - 1 downTo from) result = (result shl 8) or (bytes[i].toInt() and 0xFF)
        return result
    }

    @JvmStatic
    fun sliceBytes(bytes: ByteArray, range: IntRange): ByteArray = bytes.sliceArray(range)

    /** Two bytes, little-endian. */
    @JvmStatic
    fun shortToBytes(value: Short): ByteArray = byteArrayOf(value.toByte(), (value.toInt() shr 8).toByte())
}
