/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Shows no pixels; reports each frame to its events and frame listeners (as a blank bitmap of the frame's size). */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Map<EglRenderer.FrameListener, Float> frameListeners = new ConcurrentHashMap<>();
    private volatile RendererCommon.RendererEvents events;
    private volatile boolean initialised;
    private volatile boolean firstFrame = true;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        initialised = true;
        firstFrame = true;
    }

    /**
     * This does nothing here, unlike the library, which gives the surface a fixed buffer size
     * matching the frame.
     */
    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void release() {
        initialised = false;
        frameListeners.clear();
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.put(listener, scale);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialised) return;
        RendererCommon.RendererEvents e = events;
        if (firstFrame && e != null) {
            firstFrame = false;
            e.onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), 0);
            e.onFirstFrameRendered();
        }
        for (Map.Entry<EglRenderer.FrameListener, Float> entry : frameListeners.entrySet()) {
            // Each listener gets a blank ARGB_8888 bitmap scaled by its factor, e.g. 640x360 at
            // 0.5 gives 320x180. It stays registered for every frame, while the library copies the
            // rendered pixels and calls each listener once.
            int w = Math.max(1, (int) (frame.getRotatedWidth() * entry.getValue()));
            int h = Math.max(1, (int) (frame.getRotatedHeight() * entry.getValue()));
            entry.getKey().onFrame(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }
    }
}
