package vstc2.nativecaller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a VStar camera device, reached only through the NativeCaller stand-in (the vendor's
 * P2P SDK). Each device keeps its own settings; NativeCaller reads and changes them and answers
 * from them. A test or the run script adds the cameras that exist on the network with {@link #add}.
 */
public final class VStarDevice {

    /** One Wi-Fi network the camera can see in its scan. */
    public static final class Network {
        public final String ssid;
        public final String mac;
        /** 0 open, 1 WEP, anything else WPA. */
        public final int security;
        public final int dbm;
        public final int channel;

        public Network(String ssid, String mac, int security, int dbm, int channel) {
            this.ssid = ssid;
            this.mac = mac;
            this.security = security;
            this.dbm = dbm;
            this.channel = channel;
        }
    }

    /** One recording on the SD card. */
    public static final class Record {
        public final String name;
        public final int timestamp;
        public final int size;
        /** Length in playback frames. */
        public final int frames;

        public Record(String name, int timestamp, int size, int frames) {
            this.name = name;
            this.timestamp = timestamp;
            this.size = size;
            this.frames = frames;
        }
    }

    private static final Map<String, VStarDevice> DEVICES = new ConcurrentHashMap<>();

    public final String did;
    public volatile String adminPassword;
    /** Reachable on the network (false: powered off or out of range). */
    public volatile boolean reachable = true;
    /** Low-power (battery) camera state: asleep until woken. */
    public volatile boolean sleeping = false;
    public volatile int batteryRate = 80;
    public volatile boolean charging = false;
    public volatile boolean pirDistanceAdjustable = true;
    public volatile boolean doorbell = false;
    /** PIR sensitivity level 0..3 (humanDetection). */
    public volatile int humanDetection = 2;

    // Wi-Fi
    public volatile String wifiSsid = "HomeNet";
    public volatile int wifiChannel = 6;
    public volatile int wifiAuthType = 4;
    public volatile String wifiKey = "";
    public volatile String wifiWpaPsk = "homepass1";
    public final List<Network> visibleNetworks = new ArrayList<>();

    // Date and time: the camera clock runs at clockSkewSec from this machine's clock.
    public volatile long clockSkewSec = 0;
    public volatile int timeZoneOffsetSec = 0;
    public volatile boolean ntpEnabled = true;
    public volatile String ntpServer = "time.nist.gov";

    // SD card
    /** 0 not inserted, 1 inserted, 2 recording, 3 file system error, 4 formatting, 5 not mounted. */
    public volatile int sdStatus = 1;
    public volatile int sdTotalMb = 30000;
    public volatile boolean autoRecord = false;
    public final List<Record> records = new ArrayList<>();

    // What the app has done to the camera
    public volatile int reboots = 0;
    public volatile int formats = 0;
    public volatile boolean liveStreaming = false;
    public volatile boolean audioStreaming = false;
    public volatile boolean talking = false;
    public volatile long talkBytes = 0;
    public volatile int keepActiveSeconds = 0;

    private VStarDevice(String did, String adminPassword) {
        this.did = did;
        this.adminPassword = adminPassword;
        visibleNetworks.add(new Network("HomeNet", "00:11:22:33:44:55", 4, -40, 6));
        visibleNetworks.add(new Network("Neighbour", "00:11:22:33:44:66", 0, -80, 11));
    }

    /** Puts a camera with this id and admin password on the network (or returns the one there). */
    public static VStarDevice add(String did, String adminPassword) {
        return DEVICES.computeIfAbsent(did, id -> new VStarDevice(id, adminPassword));
    }

    public static VStarDevice get(String did) {
        return did == null ? null : DEVICES.get(did);
    }

    public static void clear() {
        DEVICES.clear();
    }

    synchronized int sdFreeMb() {
        int used = 0;
        for (Record r : records) used += r.size / (1024 * 1024);
        return Math.max(0, sdTotalMb - used);
    }

    long nowSec() {
        return System.currentTimeMillis() / 1000 + clockSkewSec;
    }
}
