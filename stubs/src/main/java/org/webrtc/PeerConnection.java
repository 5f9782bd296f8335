/* Stand-in for the WebRTC Android library (org.webrtc; native code that does not load on a JVM). */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The session part of WebRTC, without media transport: it reads the remote offer's media sections,
 * reports a track for each one the remote side sends, writes a real answer (same mids, codecs the
 * offer lists, matching directions, fresh ICE credentials and fingerprint), gathers one host
 * candidate per transport, and, once both descriptions are set, reports the ICE connection as
 * connected and hands blank frames of the negotiated video to the video tracks' sinks. All
 * observer calls come from one signalling thread, as in the library.
 */
public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onTrack(RtpTransceiver transceiver);

        void onSignalingChange(SignalingState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    /** One m= section of a description. */
    private static final class Section {
        String media;
        String proto;
        List<String> formats = new ArrayList<>();
        List<String> rtpmaps = new ArrayList<>();
        String mid;
        String direction = "sendrecv";
    }

    private static final long GATHERING_DELAY_MS = 100;
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 360;

    private final Observer observer;
    private final ScheduledExecutorService signallingThread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "PeerConnection-signalling");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();
    private final List<RtpReceiver> receivers = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private volatile List<Section> remoteSections;
    private volatile SessionDescription localDescription;
    private volatile boolean bundled;
    private volatile boolean disposed;
    private ScheduledFuture<?> frames;

    /**
     * The configuration is ignored here, unlike the library, which uses its ICE servers to gather
     * STUN and TURN candidates.
     */
    PeerConnection(RTCConfiguration config, Observer observer) {
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        localTracks.add(track);
        return new RtpSender(track);
    }

    public List<RtpReceiver> getReceivers() {
        synchronized (receivers) {
            return new ArrayList<>(receivers);
        }
    }

    /**
     * Only an offer is accepted here and onSignalingChange is never called, whereas the library
     * also takes an answer to its own offer and reports each signalling state.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            List<Section> sections = parse(description.description);
            if (description.type != SessionDescription.Type.OFFER || sections == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL or not a valid offer");
                return;
            }
            remoteSections = sections;
            bundled = description.description.contains("a=group:BUNDLE");
            for (Section s : sections) {
                if (!s.direction.equals("sendonly") && !s.direction.equals("sendrecv")) continue;
                MediaStreamTrack track = s.media.equals("video")
                        ? new VideoTrack(PeerConnectionFactory.newId())
                        : new AudioTrack(PeerConnectionFactory.newId());
                RtpReceiver receiver = new RtpReceiver(track);
                receivers.add(receiver);
                observer.onTrack(new RtpTransceiver(s.mid, receiver));
            }
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            List<Section> offer = remoteSections;
            if (offer == null) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            // The fingerprint here is random bytes rather than the hash of a DTLS certificate.
            // Only the offer's rtpmap lines are copied, so fmtp and rtcp-fb lines, which the
            // library writes, are left out.
            String ufrag = token(4);
            String pwd = token(24);
            StringBuilder fingerprint = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                fingerprint.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
            }
            StringBuilder sdp = new StringBuilder()
                    .append("v=0\r\n")
                    .append("o=- ").append(Math.abs(random.nextLong())).append(" 2 IN IP4 127.0.0.1\r\n")
                    .append("s=-\r\nt=0 0\r\n");
            if (bundled) {
                sdp.append("a=group:BUNDLE");
                for (Section s : offer) sdp.append(' ').append(s.mid);
                sdp.append("\r\n");
            }
            for (Section s : offer) {
                sdp.append("m=").append(s.media).append(" 9 ").append(s.proto);
                for (String f : s.formats) sdp.append(' ').append(f);
                sdp.append("\r\nc=IN IP4 0.0.0.0\r\n")
                        .append("a=mid:").append(s.mid).append("\r\n")
                        .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                        .append("a=ice-pwd:").append(pwd).append("\r\n")
                        .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                        .append("a=setup:active\r\n")
                        .append("a=").append(answerDirection(s)).append("\r\n")
                        .append("a=rtcp-mux\r\n");
                for (String rtpmap : s.rtpmaps) sdp.append(rtpmap).append("\r\n");
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp.toString()));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            // Only an answer is accepted here, while the library also sets a local offer from the
            // stable state.
            if (description.type != SessionDescription.Type.ANSWER || remoteSections == null) {
                sdpObserver.onSetFailure("Called in wrong state: have-local-offer is not supported");
                return;
            }
            localDescription = description;
            sdpObserver.onSetSuccess();
            // Gathering takes a moment (interfaces, STUN), so candidates follow the description.
            signallingThread.schedule(() -> {
                if (disposed) return;
                gatherCandidates();
                maybeConnect();
            }, GATHERING_DELAY_MS, TimeUnit.MILLISECONDS);
        });
    }

    public void dispose() {
        disposed = true;
        if (frames != null) frames.cancel(false);
        signallingThread.shutdownNow();
    }

    private String answerDirection(Section s) {
        boolean localSends = false;
        for (MediaStreamTrack t : localTracks) if (t.kind().equals(s.media)) localSends = true;
        boolean remoteSends = s.direction.equals("sendonly") || s.direction.equals("sendrecv");
        boolean remoteReceives = s.direction.equals("recvonly") || s.direction.equals("sendrecv");
        if (remoteSends && localSends && remoteReceives) return "sendrecv";
        if (remoteSends) return "recvonly";
        if (remoteReceives && localSends) return "sendonly";
        return "inactive";
    }

    private void gatherCandidates() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<Section> sections = remoteSections;
        for (int i = 0; i < sections.size(); i++) {
            if (bundled && i > 0) break;
            // This gives one loopback host candidate per m-section, or only the first when
            // bundled; the library gathers one per local interface plus server-reflexive and relay
            // candidates.
            String candidate = "candidate:" + (1000 + random.nextInt(9000)) + " 1 udp 2122260223 127.0.0.1 "
                    + (49152 + random.nextInt(16384)) + " typ host generation 0";
            observer.onIceCandidate(new IceCandidate(sections.get(i).mid, i, candidate));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void maybeConnect() {
        if (remoteSections == null || localDescription == null || disposed) return;
        // Connected is reported as soon as both descriptions are set, with no connectivity check
        // and no remote candidate, whereas the library waits for checks to succeed.
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        // After 100 ms, and then every 200 ms, each enabled video receiver track gets a blank
        // 640x360 frame whatever the offer negotiated, where the library hands on decoded frames
        // as they arrive.
        frames = signallingThread.scheduleAtFixedRate(() -> {
            for (RtpReceiver receiver : getReceivers()) {
                if (receiver.track() instanceof VideoTrack) {
                    ((VideoTrack) receiver.track()).deliverFrame(FRAME_WIDTH, FRAME_HEIGHT);
                }
            }
        }, 100, 200, TimeUnit.MILLISECONDS);
    }

    /** The media sections of an SDP text, or null if it is not a session description with media. */
    private static List<Section> parse(String sdp) {
        if (sdp == null || !sdp.startsWith("v=0")) return null;
        List<Section> sections = new ArrayList<>();
        Section current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                if (parts.length < 4) return null;
                current = new Section();
                current.media = parts[0];
                current.proto = parts[2];
                for (int i = 3; i < parts.length; i++) current.formats.add(parts[i]);
                current.mid = String.valueOf(sections.size());
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current.mid = line.substring(6);
            } else if (current != null && line.startsWith("a=rtpmap:")) {
                current.rtpmaps.add(line);
            } else if (current != null && (line.equals("a=sendonly") || line.equals("a=recvonly")
                    || line.equals("a=sendrecv") || line.equals("a=inactive"))) {
                current.direction = line.substring(2);
            }
        }
        return sections.isEmpty() ? null : sections;
    }

    private String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private void post(Runnable r) {
        if (disposed) return;
        signallingThread.execute(r);
    }
}
