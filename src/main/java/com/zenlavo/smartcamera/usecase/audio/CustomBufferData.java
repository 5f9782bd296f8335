/*
 * Pairs a frame header with its payload; the player writes head.length bytes.
 */
package com.zenlavo.smartcamera.usecase.audio;

public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
