/*
 * Holds a video frame buffer with its declared length and dimensions. Equality and hashing are
 * overridden so that the byte array is compared by content rather than by reference.
 */
package com.zenlavo.smartcamera.usecase.pppp

data class VideoData (
    val videoBuffer : ByteArray?,
    val h264Data : Int,
    val videoBufferLength : Int,
    val width : Int,
    val height: Int
) {
    /**
     * Two instances are equal only when both buffers are null or have identical bytes, and all
     * four integer fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoData

        if (videoBuffer != null) {
            if (other.videoBuffer == null) return false
            if (!videoBuffer.contentEquals(other.videoBuffer)) return false
        } else if (other.videoBuffer != null) return false
        if (h264Data != other.h264Data) return false
        if (videoBufferLength != other.videoBufferLength) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Stays consistent with equals: it starts from the buffer's content hash (0 when null), then
     * folds in each integer field by multiplying by 31 and adding.
     */
    override fun hashCode(): Int {
        var result = videoBuffer?.contentHashCode() ?: 0
        result = 31 * result + h264Data
        result = 31 * result + videoBufferLength
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}
