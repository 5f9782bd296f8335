/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
