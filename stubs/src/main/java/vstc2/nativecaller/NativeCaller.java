/*
 * Acts as a camera SDK in which a camera answers only after StartPPPPExt or StartVUID has reported
 * status 2 (online), because most calls look up an open session in the sessions map and return -1
 * when there is none. StopPPPP and a reboot both drop the session and stop its live stream. Every
 * answer is scheduled on one single-threaded daemon executor, about 100 ms later and 400 ms for a
 * connect result, so callbacks run one at a time and never inside the call that caused them.
 * Callbacks reach each object registered through Init by reflection, on its public methods that
 * match both the name and the argument count. If no method matches, nothing happens. If a method
 * throws, the exception is printed and the remaining callbacks still run. Live frames repeat every
 * 200 ms and are also written to any file that RecordLocal has opened. Playback frames repeat
 * every 40 ms until the playback is stopped or the record's frame count is reached.
 */
package vstc2.nativecaller;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Vstarcam P2P SDK class {@code vstc2.nativecaller.NativeCaller} (a vendor jar
 * with native libraries, not served by any registry). It plays the SDK and the cameras behind it
 * ({@link VStarDevice}): every call acts on the camera's state, and the answer comes back
 * asynchronously, on one "native" thread, through the object the app handed to {@link #Init}: the
 * SDK calls that object's methods by name, as its JNI side does. Video, audio and playback data
 * are small generated frames, not real media.
 */
public final class NativeCaller {

    // PPPP status codes (message type 7) and low-power device states
    private static final int MSG_TYPE_PPPP_STATUS = 7;
    private static final int STATUS_CONNECTING = 0;
    private static final int STATUS_ON_LINE = 2;
    private static final int STATUS_CONNECT_FAILED = 3;
    private static final int STATUS_DISCONNECT = 4;
    private static final int STATUS_INVALID_ID = 5;
    private static final int STATUS_DEVICE_NOT_ON_LINE = 6;
    private static final int LOW_POWER_ONLINE = 10;
    private static final int LOW_POWER_OFFLINE = 11;
    private static final int LOW_POWER_SLEEP = 22;

    // Set-result parameter types
    private static final int SET_USER = 10;
    private static final int SET_WIFI = 11;
    private static final int SET_DATETIME = 12;
    private static final int SET_RECORD_SCHEDULE = 13;

    private static final long LATENCY_MS = 100;
    private static final long CONNECT_LATENCY_MS = 400;

    private static final int FRAME_W = 320;
    private static final int FRAME_H = 240;

    private static final List<Object> callbackObjects = new CopyOnWriteArrayList<>();
    /** Open P2P sessions: camera id to the password it was opened with. */
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static final Map<String, ScheduledFuture<?>> liveStreams = new ConcurrentHashMap<>();
    private static final Map<String, OutputStream> localRecordings = new ConcurrentHashMap<>();
    private static final Map<String, Playback> playbacks = new ConcurrentHashMap<>();
    private static volatile boolean lowPowerServerConnected = false;

    private static final ScheduledExecutorService nativeThread =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "NativeCaller");
                t.setDaemon(true);
                return t;
            });

    private NativeCaller() {
    }

    /** Registers the object whose methods receive the SDK's callbacks. */
    public static void Init(Object callbacks) {
        if (!callbackObjects.contains(callbacks)) callbackObjects.add(callbacks);
    }

    // ---------------------------------------------------------------- P2P session

    public static int StartPPPPExt(String did, String user, String pwd, int bEnableLanSearch,
                                   String accountName, String svr, int p2pVersion) {
        return connect(did, pwd);
    }

    public static int StartVUID(String vuid, String pwd, int bEnableLanSearch, String svr,
                                String accountName, int p2pVersion, String did, int reserved) {
        return connect(did, pwd);
    }

    private static int connect(String did, String pwd) {
        VStarDevice device = VStarDevice.get(did);
        post(() -> callback("PPPPMsgNotify", did, MSG_TYPE_PPPP_STATUS, STATUS_CONNECTING));
        nativeThread.schedule(() -> {
            int status;
            if (device == null) status = STATUS_INVALID_ID;
            else if (!device.reachable || device.sleeping) status = STATUS_DEVICE_NOT_ON_LINE;
            else if (!device.adminPassword.equals(pwd)) status = STATUS_CONNECT_FAILED;
            else status = STATUS_ON_LINE;
            if (status == STATUS_ON_LINE) sessions.put(did, pwd);
            callback("PPPPMsgNotify", did, MSG_TYPE_PPPP_STATUS, status);
        }, CONNECT_LATENCY_MS, TimeUnit.MILLISECONDS);
        return 0;
    }

    public static int StopPPPP(String did) {
        sessions.remove(did);
        StopPPPPLivestream(did);
        StopPlayBack(did);
        return 0;
    }

    public static int PPPPRebootDevice(String did) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.reboots++;
        sessions.remove(did);
        StopPPPPLivestream(did);
        post(() -> callback("PPPPMsgNotify", did, MSG_TYPE_PPPP_STATUS, STATUS_DISCONNECT));
        return 0;
    }

    /** The camera if a session to it is open and it is still reachable, else null. */
    private static VStarDevice connected(String did) {
        VStarDevice device = VStarDevice.get(did);
        if (device == null || !sessions.containsKey(did) || !device.reachable) return null;
        return device;
    }

    // ---------------------------------------------------------------- CGI

    public static int TransferMessage(String did, String msg, int len) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        int q = msg.indexOf('?');
        String cgi = q < 0 ? msg : msg.substring(0, q);
        Map<String, String> params = query(q < 0 ? "" : msg.substring(q + 1));
        String user = params.get("loginuse");
        if (user != null && !device.adminPassword.equals(params.get("loginpas"))) return -1;
        switch (cgi) {
            case "snapshot.cgi": {
                byte[] jpeg = snapshot(device);
                post(() -> callback("BSSnapshotNotify", did, jpeg, jpeg.length));
                break;
            }
            case "get_status.cgi": {
                String status = "var batteryRate=\"" + device.batteryRate + "\";\r\n"
                        + "var isCharge=\"" + (device.charging ? 1 : 0) + "\";\r\n"
                        + "var support_Pir_Distance_Adjust=\"" + (device.pirDistanceAdjustable ? 1 : 0) + "\";\r\n"
                        + "var haveDoorBell=\"" + (device.doorbell ? 1 : 0) + "\";\r\n"
                        + "var sdstatus=\"" + device.sdStatus + "\";\r\n";
                post(() -> callback("CallBackGetStatus", did, status, 0));
                break;
            }
            case "trans_cmd_string.cgi": {
                String reply;
                if ("2106".equals(params.get("cmd")) && "3".equals(params.get("command"))) {
                    reply = "var cmd=\"2106\";\r\nvar result=\"0\";\r\nvar humanDetection=\"" + device.humanDetection + "\";\r\n";
                } else if ("2106".equals(params.get("cmd")) && "4".equals(params.get("command"))) {
                    int level = parseInt(params.get("humanDetection"), -1);
                    boolean ok = level >= 0 && level <= 3;
                    if (ok) device.humanDetection = level;
                    reply = "var cmd=\"2106\";\r\nvar result=\"" + (ok ? 0 : -1) + "\";\r\n";
                } else {
                    reply = "var cmd=\"" + params.get("cmd") + "\";\r\nvar result=\"-1\";\r\n";
                }
                post(() -> callback("TransferCmdMessageResponse", did, reply));
                break;
            }
            case "set_recordsch.cgi":
                device.autoRecord = "1".equals(params.get("time_schedule_enable"));
                post(() -> callback("CallBackSetSystemParamsResult", did, SET_RECORD_SCHEDULE, 1));
                break;
            default:
                return -1;
        }
        return 0;
    }

    private static Map<String, String> query(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    /** A JPEG of the camera's view: a plain image whose colour depends on the camera. */
    private static byte[] snapshot(VStarDevice device) {
        Bitmap bitmap = Bitmap.createBitmap(FRAME_W, FRAME_H, Bitmap.Config.ARGB_8888);
        int hash = device.did.hashCode();
        bitmap.eraseColor(Color.rgb(hash & 0xff, (hash >> 8) & 0xff, (hash >> 16) & 0xff));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- parameters

    public static int PPPPGetSystemParams(String did, int type) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        switch (type) {
            case 4: // all parameters: Wi-Fi, date and time, users
                post(() -> {
                    callback("CallBackWifiParams", did, 1, device.wifiSsid, device.wifiChannel, 0,
                            device.wifiAuthType, 0, 0, 0, device.wifiKey, "", "", "", 0, 0, 0, 0,
                            device.wifiWpaPsk);
                    callback("CallBackDatetimeParams", did, (int) device.nowSec(),
                            device.timeZoneOffsetSec, device.ntpEnabled ? 1 : 0, device.ntpServer);
                    callback("CallBackUserParams", did, "", "", "", "", "admin", device.adminPassword);
                });
                break;
            case 20: // Wi-Fi scan
                post(() -> {
                    for (VStarDevice.Network n : device.visibleNetworks) {
                        // The camera reports a network's signal in percent: -100 dBm or weaker 0, -50 dBm or stronger 100.
                        int signal = Math.max(0, Math.min(100, 2 * (n.dbm + 100)));
                        callback("CallBackWifiScanResult", did, n.ssid, n.mac, n.security, signal,
                                signal, 0, n.channel, 0);
                    }
                    callback("CallBackWifiScanResult", did, "", "", 0, 0, 0, 0, 0, 1);
                });
                break;
            case 22: // record schedule and SD card
                post(() -> {
                    Object[] args = new Object[30];
                    args[0] = did;
                    for (int i = 1; i < 30; i++) args[i] = 0;
                    args[4] = device.autoRecord ? 1 : 0;
                    args[26] = device.sdStatus;
                    args[27] = device.sdStatus == 0 ? 0 : device.sdTotalMb;
                    args[28] = device.sdStatus == 0 ? 0 : device.sdFreeMb();
                    args[29] = 1;
                    callback("CallBackRecordSchParams", args);
                });
                break;
            default:
                return -1;
        }
        return 0;
    }

    public static int PPPPUserSetting(String did, String user1, String pwd1, String user2,
                                      String pwd2, String user3, String pwd3) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        boolean ok = "admin".equals(user3) && pwd3 != null && !pwd3.isEmpty();
        if (ok) device.adminPassword = pwd3;
        post(() -> callback("CallBackSetSystemParamsResult", did, SET_USER, ok ? 1 : 0));
        return 0;
    }

    public static int PPPPWifiSetting(String did, int enable, String ssid, int channel, int mode,
                                      int authtype, int encrypt, int keyformat, int defkey,
                                      String key1, String key2, String key3, String key4,
                                      int key1_bits, int key2_bits, int key3_bits, int key4_bits,
                                      String wpa_psk) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        String name;
        try {
            name = URLDecoder.decode(ssid, "UTF-8");
        } catch (Exception e) {
            name = ssid;
        }
        boolean ok = enable == 1 && !name.isEmpty();
        if (ok) {
            device.wifiSsid = name;
            device.wifiChannel = channel;
            device.wifiAuthType = authtype;
            device.wifiKey = key1;
            device.wifiWpaPsk = wpa_psk;
        }
        post(() -> callback("CallBackSetSystemParamsResult", did, SET_WIFI, ok ? 1 : 0));
        return 0;
    }

    public static int PPPPDatetimeSetting(String did, int now, int tz, int ntpEnable, String ntpSvr) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.clockSkewSec = now - System.currentTimeMillis() / 1000;
        device.timeZoneOffsetSec = tz;
        device.ntpEnabled = ntpEnable == 1;
        device.ntpServer = ntpSvr;
        post(() -> callback("CallBackSetSystemParamsResult", did, SET_DATETIME, 1));
        return 0;
    }

    public static int PPPPSDRecordSetting(String did, int recordCoverEnable, int recordTimer,
                                          int recordSize, int recordChannel, int recordTimeEnable,
                                          int sun0, int sun1, int sun2, int mon0, int mon1, int mon2,
                                          int tue0, int tue1, int tue2, int wed0, int wed1, int wed2,
                                          int thu0, int thu1, int thu2, int fri0, int fri1, int fri2,
                                          int sat0, int sat1, int sat2, int enableAudio) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.autoRecord = recordTimeEnable == 1;
        post(() -> callback("CallBackSetSystemParamsResult", did, SET_RECORD_SCHEDULE, 1));
        return 0;
    }

    public static int FormatSD(String did) {
        VStarDevice device = connected(did);
        if (device == null || device.sdStatus == 0) return -1;
        synchronized (device) {
            device.records.clear();
        }
        device.formats++;
        return 0;
    }

    // ---------------------------------------------------------------- low power

    public static int MagLowpowerDeviceConnect(String serverIp) {
        lowPowerServerConnected = serverIp != null && !serverIp.isEmpty();
        return lowPowerServerConnected ? 1 : -100;
    }

    public static int MagLowpowerInitDevice(String did) {
        if (!lowPowerServerConnected) return -101;
        return VStarDevice.get(did) != null ? 1 : -1;
    }

    public static int MagLowpowerDeviceDisconnect() {
        lowPowerServerConnected = false;
        return 0;
    }

    public static int MagLowpowerAwakenDevice(String did) {
        VStarDevice device = VStarDevice.get(did);
        if (device == null) return -1;
        boolean online = device.reachable;
        if (online) device.sleeping = false;
        post(() -> callback("LowPowerDeviceStateNotify", did, online ? LOW_POWER_ONLINE : LOW_POWER_OFFLINE));
        return 0;
    }

    public static int MagLowpowerKeepDeviceActive(String did, int seconds) {
        VStarDevice device = VStarDevice.get(did);
        if (device == null) return -1;
        device.keepActiveSeconds = seconds;
        return 0;
    }

    /** The camera sleeps unless a P2P session keeps it busy. */
    public static int MagLowpowerSleepDevice(String did, int mode) {
        VStarDevice device = VStarDevice.get(did);
        if (device == null || !device.reachable) return -1;
        if (sessions.containsKey(did)) return 0;
        device.sleeping = true;
        post(() -> callback("LowPowerDeviceStateNotify", did, LOW_POWER_SLEEP));
        return 0;
    }

    // ---------------------------------------------------------------- live video and audio

    public static int StartPPPPLivestream(String did, int streamType, int substream) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.liveStreaming = true;
        liveStreams.computeIfAbsent(did, id -> nativeThread.scheduleAtFixedRate(() -> {
            if (connected(did) == null) return;
            byte[] yuv = yuvFrame(device);
            OutputStream recording = localRecordings.get(did);
            if (recording != null) {
                try {
                    recording.write(yuv);
                } catch (IOException ignored) {
                }
            }
            callback("CallBackVideoData", did, yuv, 0, yuv.length, FRAME_W, FRAME_H);
            if (device.audioStreaming) {
                callback("CallBackAudioData", new byte[320], 320);
            }
        }, 40, 200, TimeUnit.MILLISECONDS));
        return 0;
    }

    public static int StopPPPPLivestream(String did) {
        ScheduledFuture<?> stream = liveStreams.remove(did);
        if (stream != null) stream.cancel(false);
        VStarDevice device = VStarDevice.get(did);
        if (device != null) device.liveStreaming = false;
        return 0;
    }

    public static int PPPPStartAudio(String did) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.audioStreaming = true;
        return 0;
    }

    public static int PPPPStopAudio(String did) {
        VStarDevice device = VStarDevice.get(did);
        if (device != null) device.audioStreaming = false;
        return 0;
    }

    public static int PPPPStartTalk(String did) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        device.talking = true;
        return 0;
    }

    public static int PPPPTalkAudioData(String did, byte[] data, int len) {
        VStarDevice device = connected(did);
        if (device == null || !device.talking) return -1;
        device.talkBytes += len;
        return 0;
    }

    public static int PPPPStopTalk(String did) {
        VStarDevice device = VStarDevice.get(did);
        if (device != null) device.talking = false;
        return 0;
    }

    /** A YUV 4:2:0 frame: a luma ramp that moves with time, grey chroma. */
    private static byte[] yuvFrame(VStarDevice device) {
        byte[] yuv = new byte[FRAME_W * FRAME_H * 3 / 2];
        int shift = (int) (System.currentTimeMillis() / 100);
        for (int y = 0; y < FRAME_H; y++) {
            for (int x = 0; x < FRAME_W; x++) yuv[y * FRAME_W + x] = (byte) (x + y + shift);
        }
        for (int i = FRAME_W * FRAME_H; i < yuv.length; i++) yuv[i] = (byte) 128;
        return yuv;
    }

    /** Converts a YUV 4:2:0 (I420) frame into RGB 565, two bytes a pixel, little-endian. */
    public static int YUV4202RGB565(byte[] yuv, byte[] rgb, int width, int height) {
        if (yuv == null || yuv.length < width * height * 3 / 2 || rgb.length < width * height * 2) return -1;
        int frame = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = yuv[j * width + i] & 0xff;
                int uv = (j / 2) * (width / 2) + i / 2;
                int u = (yuv[frame + uv] & 0xff) - 128;
                int v = (yuv[frame + frame / 4 + uv] & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                int pixel = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                int o = (j * width + i) * 2;
                rgb[o] = (byte) pixel;
                rgb[o + 1] = (byte) (pixel >> 8);
            }
        }
        return 0;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : Math.min(c, 255);
    }

    /** Starts (1) or stops (0) writing the live stream to a local file. */
    public static int RecordLocal(String did, String path, int start) {
        OutputStream old = localRecordings.remove(did);
        if (old != null) {
            try {
                old.close();
            } catch (IOException ignored) {
            }
        }
        if (start == 1) {
            if (connected(did) == null) return -1;
            try {
                localRecordings.put(did, new FileOutputStream(path));
            } catch (IOException e) {
                return -1;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- SD card recordings

    public static int PPPPGetSDCardRecordFileList(String did, int pageIndex, int pageSize) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        post(() -> {
            List<VStarDevice.Record> records;
            synchronized (device) {
                records = new java.util.ArrayList<>(device.records);
            }
            int total = (records.size() + pageSize - 1) / pageSize;
            int from = pageIndex * pageSize;
            for (int i = from; i < Math.min(records.size(), from + pageSize); i++) {
                VStarDevice.Record r = records.get(i);
                callback("CallBackRecordFileSearchResult", did, r.name, r.timestamp, r.size,
                        total, pageIndex, r.timestamp, r.timestamp + r.frames / 5);
            }
        });
        return 0;
    }

    private static final class Playback {
        final VStarDevice.Record record;
        volatile boolean paused;
        int frame;
        ScheduledFuture<?> task;

        Playback(VStarDevice.Record record) {
            this.record = record;
        }
    }

    public static int StartPlayBack(String did, String fileName, int offset, int fileSize,
                                    String cacheDir, int sdkInt, int memoryFlag) {
        VStarDevice device = connected(did);
        if (device == null) return -1;
        VStarDevice.Record record = null;
        synchronized (device) {
            for (VStarDevice.Record r : device.records) {
                if (r.name.equals(fileName) && r.size == fileSize) record = r;
            }
        }
        if (record == null) return -1;
        StopPlayBack(did);
        Playback playback = new Playback(record);
        playback.task = nativeThread.scheduleAtFixedRate(() -> {
            if (playback.paused) return;
            playback.frame++;
            float pos = Math.min(1f, playback.frame / (float) playback.record.frames);
            byte[] h264 = new byte[64];
            callback("CallBackPlayBackData", h264, 1, h264.length, FRAME_W, FRAME_H,
                    playback.record.timestamp + playback.frame / 5, 0, 0, pos, pos);
            if (playback.frame % 5 == 0) {
                byte[] pcm = new byte[320];
                callback("CallBackPlayBackData", pcm, 1, pcm.length, 0, 0, 0, 6, 0, pos, pos);
            }
            if (pos >= 1f) StopPlayBack(did);
        }, 20, 40, TimeUnit.MILLISECONDS);
        playbacks.put(did, playback);
        return 0;
    }

    /** flag 0 pauses, 1 resumes. */
    public static int PausePlayBack(String did, int flag) {
        Playback playback = playbacks.get(did);
        if (playback == null) return -1;
        playback.paused = flag == 0;
        return 0;
    }

    public static int StopPlayBack(String did) {
        Playback playback = playbacks.remove(did);
        if (playback != null) playback.task.cancel(false);
        return 0;
    }

    /** Whether a playback is running for the camera and is not paused (for tests). */
    public static boolean isPlayingBack(String did) {
        Playback playback = playbacks.get(did);
        return playback != null && !playback.paused;
    }

    // ---------------------------------------------------------------- callbacks

    /** Answers come back after a network round trip, not within the call. */
    private static void post(Runnable r) {
        nativeThread.schedule(r, LATENCY_MS, TimeUnit.MILLISECONDS);
    }

    /** Calls the named method, with this many arguments, on every registered callback object. */
    private static void callback(String name, Object... args) {
        for (Object target : callbackObjects) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.invoke(target, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
