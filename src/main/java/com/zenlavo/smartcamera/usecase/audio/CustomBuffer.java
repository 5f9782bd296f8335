package com.zenlavo.smartcamera.usecase.audio;

import java.util.LinkedList;

/**
 * FIFO of audio frames shared by the producer (the SDK callback) and the player thread; every
 * access holds this object's lock.
 */
public class CustomBuffer {
    private final LinkedList<CustomBufferData> frames = new LinkedList<>();

    public synchronized boolean addData(CustomBufferData data) {
        return frames.add(data);
    }

    /** The oldest frame, or null when the buffer is empty. */
    public synchronized CustomBufferData RemoveData() {
        // Returns null rather than the NoSuchElementException removeFirst throws on an empty list.
        return frames.isEmpty() ? null : frames.removeFirst();
    }

    public synchronized void ClearAll() {
        frames.clear();
    }
}
