/*
 * Captures 8 kHz mono 16-bit PCM from the microphone on a worker thread and passes each chunk it
 * reads to an AudioRecordResult callback. startRecord starts the thread once. The thread creates
 * the AudioRecord when needed and reads into one reused buffer until stopRecord clears the flag
 * and joins it. Every callback receives the same recordBuffer array, so a receiver must copy the
 * bytes before the next read overwrites them. releaseRecorder frees the AudioRecord, and the next
 * start builds a new one.
 */
package com.zenlavo.smartcamera.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log

class AudioRecorder(private val audioRecordResult: AudioRecordResult) {
    interface AudioRecordResult {
        fun audioRecordData(data: ByteArray, length: Int)
    }

    /**
     * This is the minimum buffer size for the capture format, and each read asks for this many
     * bytes.
     */
    private val recordBufferSize: Int = AudioRecord.getMinBufferSize(
        8000,
        AudioFormat.CHANNEL_CONFIGURATION_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )
    private val recordBuffer: ByteArray = ByteArray(recordBufferSize)

    private var audioRecord: AudioRecord? = null
    private var isRecordIsRunning: Boolean = false
    private var recordThread: Thread? = null

    companion object {
        private const val TAG: String = "AudioRecorder"
        private const val DEBUG: Boolean = false
    }

    @Synchronized
    fun startRecord() {
        if (!isRecordIsRunning) {
            isRecordIsRunning = true
            val thread = Thread(RecordThread())
            thread.start()
            recordThread = thread
        }
    }

    @Synchronized
    fun stopRecord() {
        if (isRecordIsRunning) {
            isRecordIsRunning = false
            try {
                recordThread?.join()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun releaseRecorder() {
        if (audioRecord != null) {
            audioRecord!!.release()
        }
        audioRecord = null
    }

    inner class RecordThread() : Runnable {
        override fun run() {
            // State 1 is AudioRecord.STATE_INITIALIZED; a missing recorder or any other state gets
            // a freshly built AudioRecord.
            if (audioRecord == null || audioRecord?.state != 1) {
                audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    8000,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    recordBufferSize
                )
            }
            // If the new recorder did not initialize, the thread ends without recording.
            if (audioRecord?.state == 1) {
                audioRecord?.startRecording()
                while (isRecordIsRunning) {
                    val readSize: Int =
                        audioRecord?.read(recordBuffer, 0, recordBufferSize) ?: 0
                    // A zero-byte read ends the thread without stopping the recorder, and the
                    // running flag stays set until stopRecord clears it.
                    if (readSize == 0) {
                        if (DEBUG) {
                            Log.wtf(TAG, "recorded size is 0!")
                            return
                        }
                        return
                    }
                    // readSize can be below the buffer size; only the first readSize bytes come
                    // from this read.
                    audioRecordResult.audioRecordData(recordBuffer, readSize)
                }
                audioRecord?.stop()
            }
        }
    }
}
