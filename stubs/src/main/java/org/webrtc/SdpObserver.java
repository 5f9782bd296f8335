/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
