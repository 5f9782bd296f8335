/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
