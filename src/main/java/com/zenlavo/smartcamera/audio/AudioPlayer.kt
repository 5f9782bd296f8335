/*
 * Plays 8 kHz mono 16-bit PCM from a shared AudioBuffer through a streaming AudioTrack.
 * startPlaying starts a worker thread that drains the buffer into the track while isAudioPlaying
 * is true. stopPlaying clears the flag and joins that thread. releasePlayer frees the track and
 * sets it to null, after which the track calls are skipped.
 */
package com.zenlavo.smartcamera.audio

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

class AudioPlayer(private val audioBuffer: AudioBuffer) {

    private var audioTrack: AudioTrack? = null
    private var audioThread: Thread? = null
    private var isAudioPlaying: Boolean = false

    init {
        val bufferSize = AudioTrack.getMinBufferSize(
            8000,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        // getMinBufferSize returns a negative error code for an unsupported format; audioTrack
        // then stays null and every later ?. call on it does nothing.
        if (bufferSize != AudioTrack.ERROR_BAD_VALUE && bufferSize != AudioTrack.ERROR) {
            // The track buffer is twice the minimum; for example, a minimum of 640 bytes gives
            // 1280.
            audioTrack = AudioTrack(
                AudioManager.STREAM_MUSIC,
                8000,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                2 * bufferSize,
                AudioTrack.MODE_STREAM
            )
        }
    }

    @Synchronized
    fun startPlaying() {
        // A repeated call while playing does nothing, so at most one worker thread is started per
        // play session.
        if (!isAudioPlaying) {
            isAudioPlaying = true
            val thread = Thread(AudioPlayerThread())
            thread.start()
            audioThread = thread
        }
    }

    @Synchronized
    fun stopPlaying() {
        if (isAudioPlaying) {
            isAudioPlaying = false
            try {
                // Blocks the caller, while it holds the lock, until the worker's loop next sees
                // the cleared flag and stops the track.
                audioThread?.join()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isPlaying(): Boolean {
        return isAudioPlaying
    }

    fun releasePlayer() {
        if (audioTrack != null) {
            audioTrack!!.release()
        }
        audioTrack = null
    }

    inner class AudioPlayerThread : Runnable {
        override fun run() {
            audioTrack?.play()
            while (isAudioPlaying) {
                val bufferData: BufferData? = audioBuffer.removeData()
                if (bufferData == null) {
                    try {
                        // When the buffer is empty, the worker waits 10 ms and polls again; an
                        // interrupt stops the track and ends the thread.
                        Thread.sleep(10)
                        continue
                    } catch (e: Exception) {
                        audioTrack?.stop()
                        return
                    }
                }
                // The byte count comes from bufferHead.length, not from data.size.
                audioTrack?.write(bufferData.data, 0, bufferData.bufferHead.length)
            }
            audioTrack?.stop()
        }
    }
}
