/*
 * Holds one video frame's raw bytes with its width, height, playing and caching progress values
 * and a flag marking the final frame. It overrides equality and hashing so that the byte array is
 * compared by content rather than by reference.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.model

data class SdRecordVideoFrame(
    val playingProgress: Int,
    val cachingProgress: Int,
    val frameBytes: ByteArray,
    val width: Int,
    val height: Int,
    val isLastFrame: Boolean
) {
    /**
     * Two frames are equal only when every field matches and both byte arrays hold the same bytes
     * in the same order; the array's default equals would compare identity instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SdRecordVideoFrame

        if (playingProgress != other.playingProgress) return false
        if (cachingProgress != other.cachingProgress) return false
        if (!frameBytes.contentEquals(other.frameBytes)) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (isLastFrame != other.isLastFrame) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using the array's content hash so
     * that frames equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = playingProgress
        result = 31 * result + cachingProgress
        result = 31 * result + frameBytes.contentHashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + isLastFrame.hashCode()
        return result
    }
}
