/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM): see PeerConnection. */
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

import java.util.UUID;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context context;

        private InitializationOptions(Context context) {
            this.context = context;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;

            Builder(Context context) {
                this.context = context;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context);
            }
        }
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;

        Builder() {
        }

        public Builder setAudioDeviceModule(AudioDeviceModule module) {
            audioDeviceModule = module;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            return new PeerConnectionFactory(audioDeviceModule);
        }
    }

    private static volatile boolean initialized;
    final AudioDeviceModule audioDeviceModule;

    private PeerConnectionFactory(AudioDeviceModule audioDeviceModule) {
        this.audioDeviceModule = audioDeviceModule;
    }

    /**
     * Here this only sets the flag and logs, while the library also loads and initialises its
     * native code.
     */
    public static void initialize(InitializationOptions options) {
        if (options.context == null) throw new IllegalArgumentException("no application context");
        initialized = true;
        Logging.log("PeerConnectionFactory", "initialized");
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        return new PeerConnection(config, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    /**
     * The source is ignored here, unlike the library, where the new track carries that source's
     * audio.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }
}
