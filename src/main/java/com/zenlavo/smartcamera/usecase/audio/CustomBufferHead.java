/*
 * Frame header read by the player, which uses length as the byte count.
 */
package com.zenlavo.smartcamera.usecase.audio;

public class CustomBufferHead {
    public int startcode;// 帧起始信息
    public int length; // 数据帧的长度
}
