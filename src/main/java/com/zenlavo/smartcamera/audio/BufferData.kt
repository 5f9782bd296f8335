/*
 * Pairs a chunk header with its payload bytes; AudioPlayer takes the number of bytes to play from
 * bufferHead.length, not from data.size.
 */
package com.zenlavo.smartcamera.audio

data class BufferData(
    val bufferHead: BufferHead,
    val data: ByteArray,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BufferData

        if (bufferHead != other.bufferHead) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bufferHead.hashCode()
        // Combines the header hash with the array's content hash using the multiplier 31, so the
        // hash matches what equals compares.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
