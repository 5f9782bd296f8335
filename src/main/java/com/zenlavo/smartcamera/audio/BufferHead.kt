/*
 * Header for an audio chunk, holding a start code and the payload length in bytes.
 */
package com.zenlavo.smartcamera.audio

data class BufferHead(
    val startCode: Int,
    val length: Int,
) {
    companion object {
        const val DEFAULT_AUDIO_BUFFER_START_CODE: Int = 16711935
    }
}
