/*
 * Packs a user id, a float value and an unsigned 32-bit time into a fixed 12-byte payload, and
 * reads that layout back. toByteArray writes all three fields little-endian at offsets 0, 4 and 8,
 * and fromByteArray fills this instance from the same offsets.
 */
package ro.cytavik.hma.data.model

import java.nio.ByteBuffer
import java.nio.ByteOrder

import util.ByteUtils

data class MqttFloatPayload(
    var userId: Int =0,
    var value: Float=0f,
    @get:JvmName("getTimeBits") var time: UInt=0u
) {

    companion object {
        /**
         * Three 4-byte fields, so toByteArray always returns 12 bytes and fromByteArray needs at
         * least that many.
         */
        private const val SIZE_IN_BYTES = 12  // 4 byte userId (int), 4 byte value (float), 4 byte time (uint32)

        /** An empty payload, for Java callers, which can't use the default arguments. */
        @JvmStatic
        fun empty() = MqttFloatPayload()
    }

    /**
     * Shorter arrays leave every field unchanged, and bytes after the twelfth are ignored.
     */
    fun fromByteArray(source: ByteArray) {
        if (source.size >= SIZE_IN_BYTES) {
            userId = ByteUtils.bytesToInt(source, 0, 4)
            // Reversing the bytes and then reading them with ByteBuffer's default big-endian order
            // amounts to a little-endian read, matching toByteArray.
            val valueBytes  = ByteUtils.sliceBytes(source, 4 until minOf(8, source.size)).reversedArray()
            value = ByteBuffer.wrap(valueBytes.copyOf()).float
            time = ByteUtils.bytesToInt(source, 8, 12).toUInt()
        }
    }

    fun toByteArray() :ByteArray {
        var payloadBytes = ByteArray(SIZE_IN_BYTES)
        val userIdBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(
            userId
        ).array()
        val valueBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(
            value
        ).array()
        // toInt keeps the bit pattern, so 4294967295u becomes -1 and is still written as FF FF FF
        // FF.
        val timeBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(
            time.toInt()
        ).array()
        System.arraycopy(userIdBytes, 0, payloadBytes, 0, userIdBytes.size)
        System.arraycopy(valueBytes, 0, payloadBytes, 4, valueBytes.size)
        System.arraycopy(timeBytes, 0, payloadBytes, 8, timeBytes.size)
        return payloadBytes
    }

    override fun toString(): String {
        return "MqttFloatPayload(userId=$userId, value=$value, time=$time)"
    }
}
