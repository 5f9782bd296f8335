/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

public class AudioSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
