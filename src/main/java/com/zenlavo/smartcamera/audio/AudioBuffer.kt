/*
 * A first-in, first-out queue of BufferData whose methods all lock the instance, so a producer
 * thread and a consumer thread can share it.
 */
package com.zenlavo.smartcamera.audio

import java.util.LinkedList

class AudioBuffer {
    private val dataBuffer: LinkedList<BufferData> = LinkedList()

    @Synchronized
    fun addData(bufferData: BufferData): Boolean {
        return dataBuffer.add(bufferData)
    }

    @Synchronized
    fun removeData(): BufferData? {
        // Returns null instead of throwing when the queue is empty, and AudioPlayer's worker polls
        // on that null.
        return if (dataBuffer.isEmpty()) {
            null
        } else {
            dataBuffer.removeAt(0)
        }
    }

    @Synchronized
    fun clearData() {
        dataBuffer.clear()
    }
}
