/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

/** Named by PeerConnection.Observer's callbacks; this stand-in never creates one. */
public class DataChannel {
}
