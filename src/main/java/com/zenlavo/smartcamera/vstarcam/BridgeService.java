/*
 * Relays the native P2P SDK's callbacks to app listeners. The constructor hands this object to the
 * SDK through NativeCaller.Init. From then on, each capitalised public method forwards its
 * arguments to every registered listener of the matching kinds. Several events reach more than one
 * kind: connection messages go to status, camera-client, Wi-Fi and user listeners, and
 * set-parameter results go to Wi-Fi, user, SD-card and date-time listeners. List listeners sit in
 * copy-on-write lists. Single listeners sit in volatile fields, which each dispatch reads once
 * before its null check.
 */
package com.zenlavo.smartcamera.vstarcam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vstc2.nativecaller.NativeCaller;

/**
 * Receives the callbacks of the native P2P SDK and hands each one to the listeners registered for
 * it. The SDK calls the public methods below by name from its own thread; listeners filter by
 * camera id themselves. Listener kinds the app keeps one of at a time use a setter, the others a
 * list.
 */
public class BridgeService {

    /**
     * Gets every PPPPMsgNotify call, whatever its type, before any other listener kind.
     */
    public interface PPPPStatusCallback {
        void onPPPPStatus(String did, int type, int param);
    }

    /**
     * Gets each LowPowerDeviceStateNotify call, with camera id and state unchanged.
     */
    public interface LowPowerDeviceMagInterface {
        void onLowPowerDeviceState(String did, int state);
    }

    /**
     * A Wi-Fi listener also receives every connection message and every set-parameter result, so
     * it sees replies to other settings too.
     */
    public interface WifiInterface {
        void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0,
                                    int dbm1, int mode, int channel, int bEnd);

        void callBackWifiParams(String did, int enable, String ssid, int channel, int mode,
                                int authtype, int encryp, int keyformat, int defkey, String key1,
                                String key2, String key3, String key4, int key1_bits, int key2_bits,
                                int key3_bits, int key4_bits, String wpa_psk);

        void callBackPPPPMsgNotifyData(String did, int type, int param);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }

    /**
     * Receives user parameters, set-parameter results and connection messages.
     */
    public interface UserInterface {
        void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2,
                                String user3, String pwd3);

        void callBackSetSystemParamsResult(String did, int paramType, int result);

        void callBackPPPPMsgNotifyData(String did, int type, int param);
    }

    /**
     * Receives the record schedule and SD-card figures in one call, plus every set-parameter
     * result.
     */
    public interface SDCardInterface {
        void callBackRecordSchParams(String did, int record_cover_enable, int record_timer,
                                     int record_size, int record_time_enable,
                                     int record_schedule_sun_0, int record_schedule_sun_1,
                                     int record_schedule_sun_2, int record_schedule_mon_0,
                                     int record_schedule_mon_1, int record_schedule_mon_2,
                                     int record_schedule_tue_0, int record_schedule_tue_1,
                                     int record_schedule_tue_2, int record_schedule_wed_0,
                                     int record_schedule_wed_1, int record_schedule_wed_2,
                                     int record_schedule_thu_0, int record_schedule_thu_1,
                                     int record_schedule_thu_2, int record_schedule_fri_0,
                                     int record_schedule_fri_1, int record_schedule_fri_2,
                                     int record_schedule_sat_0, int record_schedule_sat_1,
                                     int record_schedule_sat_2, int record_sd_status, int sdtotal,
                                     int sdfree, int enable_audio);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }

    /**
     * Camera-client listeners get snapshots, user parameters and every connection message. For
     * messages of MSG_TYPE_PPPP_STATUS they also get a CameraStatus call.
     */
    public interface IpcamClientInterface {
        void BSSnapshotNotify(String did, byte[] bImage, int len);

        void CameraStatus(String did, int status);

        void BSMsgNotifyData(String did, int type, int param);

        void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2,
                                String user3, String pwd3);
    }

    /**
     * Gets date-time parameters and every set-parameter result.
     */
    public interface DateTimeInterface {
        void callBackDatetimeParams(String did, int time, int offset, int ntpEnable, String ntpSvr);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }

    public interface CallBackMessageInterface {
        void CallBackGetStatus(String did, String resultPbuf, int cmd);
    }

    public interface TransferCmdMessageListener {
        void transferCmdMessageResponse(String did, String strResult);
    }

    /**
     * AudioManager's play callback implements this to take the audio frames of CallBackAudioData.
     */
    public interface PlayInterface {
        void callBackVideoData(String did, byte[] videobuf, int h264Data, int len, int width, int height);

        void callBackAudioData(byte[] pcm, int len);

        void callBackH264Data(byte[] h264, int type, int size);

        void callBackMessageNotify(String did, int msgType, int param);

        void callBackCameraParamNotify(String did, int resolution, int brightness, int contrast,
                                       int hue, int saturation, int flip, int mode);
    }

    public interface PlayBackTFInterface {
        void callBackRecordFileSearchResult(String did, String fileName, int timestamp, int fileSize,
                                            int totalPages, int pageIndex, int startTime, int endTime);
    }

    public interface PlayBackInterface {
        void callBackPlaybackVideoData(byte[] data, int dataType, int len, int width, int height,
                                       int time, int frameType, int reserved, float pos, float cachePos);
    }

    /**
     * PPPPMsgNotify also reports messages of this type as CameraStatus, passing param as the
     * status.
     */
    private static final int MSG_TYPE_PPPP_STATUS = 7;

    /**
     * A listener can add or remove itself during a dispatch. The loop keeps iterating the snapshot
     * it started with, and the change applies from the next dispatch.
     */
    private final List<PPPPStatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();
    private final List<LowPowerDeviceMagInterface> lowPowerCallbacks = new CopyOnWriteArrayList<>();
    private final List<WifiInterface> wifiInterfaces = new CopyOnWriteArrayList<>();
    private final List<IpcamClientInterface> ipcamClientInterfaces = new CopyOnWriteArrayList<>();
    private final List<CallBackMessageInterface> messageInterfaces = new CopyOnWriteArrayList<>();
    private final List<TransferCmdMessageListener> transferCmdListeners = new CopyOnWriteArrayList<>();
    private final List<PlayInterface> playInterfaces = new CopyOnWriteArrayList<>();
    /**
     * volatile makes a listener set on one thread visible to the SDK's thread. A setter call
     * replaces the earlier listener, and null clears it.
     */
    private volatile UserInterface userInterface;
    private volatile SDCardInterface sdCardInterface;
    private volatile DateTimeInterface dateTimeInterface;
    private volatile PlayBackTFInterface playBackTFInterface;
    private volatile PlayBackInterface playBackInterface;

    /**
     * Listeners added after construction receive only callbacks that arrive after their add call.
     */
    public BridgeService() {
        NativeCaller.Init(this);
    }

    /**
     * Adding the same listener twice puts it in the list twice, so it gets each callback twice;
     * one remove call drops one occurrence.
     */
    public void addPPPPStatusCallback(PPPPStatusCallback callback) { statusCallbacks.add(callback); }

    public void removePPPPStatusCallback(PPPPStatusCallback callback) { statusCallbacks.remove(callback); }

    public void addLowPowerDeviceMag(LowPowerDeviceMagInterface callback) { lowPowerCallbacks.add(callback); }

    public void removeLowPowerDeviceMag(LowPowerDeviceMagInterface callback) { lowPowerCallbacks.remove(callback); }

    public void addWifiInterface(WifiInterface callback) { wifiInterfaces.add(callback); }

    public void removeWifiInterface(WifiInterface callback) { wifiInterfaces.remove(callback); }

    public void addIpcamClientInterface(IpcamClientInterface callback) { ipcamClientInterfaces.add(callback); }

    public void removeIpcamClientInterface(IpcamClientInterface callback) { ipcamClientInterfaces.remove(callback); }

    public void addMessageInterface(CallBackMessageInterface callback) { messageInterfaces.add(callback); }

    public void removeMessageInterface(CallBackMessageInterface callback) { messageInterfaces.remove(callback); }

    public void addTransferCmdMessageListener(TransferCmdMessageListener callback) { transferCmdListeners.add(callback); }

    public void removeTransferCmdMessageListener(TransferCmdMessageListener callback) { transferCmdListeners.remove(callback); }

    public void addPlayInterface(PlayInterface callback) { playInterfaces.add(callback); }

    public void removePlayInterface(PlayInterface callback) { playInterfaces.remove(callback); }

    /**
     * A new user listener replaces the old one without notice. Every setter for single listeners
     * works the same way.
     */
    public void setUserInterface(UserInterface callback) { userInterface = callback; }

    public void setSDCardInterface(SDCardInterface callback) { sdCardInterface = callback; }

    public void setDateTimeInterface(DateTimeInterface callback) { dateTimeInterface = callback; }

    public void setPlayBackTFInterface(PlayBackTFInterface callback) { playBackTFInterface = callback; }

    public void setPlayBackInterface(PlayBackInterface callback) { playBackInterface = callback; }

    // ---- called by the native SDK

    public void PPPPMsgNotify(String did, int type, int param) {
        // Dispatch order is fixed: status callbacks, then camera-client listeners, then Wi-Fi
        // listeners, then the user listener.
        for (PPPPStatusCallback c : statusCallbacks) c.onPPPPStatus(did, type, param);
        for (IpcamClientInterface c : ipcamClientInterfaces) {
            c.BSMsgNotifyData(did, type, param);
            // For a call with type 7 and param 2, each camera-client listener gets
            // BSMsgNotifyData(did, 7, 2) and then CameraStatus(did, 2).
            if (type == MSG_TYPE_PPPP_STATUS) c.CameraStatus(did, param);
        }
        for (WifiInterface c : wifiInterfaces) c.callBackPPPPMsgNotifyData(did, type, param);
        // Reading the field once into a local means a concurrent setUserInterface(null) between
        // the check and the call can't lead to a call on null.
        UserInterface user = userInterface;
        if (user != null) user.callBackPPPPMsgNotifyData(did, type, param);
    }

    public void LowPowerDeviceStateNotify(String did, int state) {
        for (LowPowerDeviceMagInterface c : lowPowerCallbacks) c.onLowPowerDeviceState(did, state);
    }

    public void CallBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0,
                                       int dbm1, int mode, int channel, int bEnd) {
        // Scan results go to Wi-Fi listeners only, with bEnd passed through unchanged.
        for (WifiInterface c : wifiInterfaces) {
            c.callBackWifiScanResult(did, ssid, mac, security, dbm0, dbm1, mode, channel, bEnd);
        }
    }

    public void CallBackWifiParams(String did, int enable, String ssid, int channel, int mode,
                                   int authtype, int encryp, int keyformat, int defkey, String key1,
                                   String key2, String key3, String key4, int key1_bits,
                                   int key2_bits, int key3_bits, int key4_bits, String wpa_psk) {
        // Wi-Fi parameters, including the key strings and wpa_psk, are passed to Wi-Fi listeners
        // exactly as received.
        for (WifiInterface c : wifiInterfaces) {
            c.callBackWifiParams(did, enable, ssid, channel, mode, authtype, encryp, keyformat,
                    defkey, key1, key2, key3, key4, key1_bits, key2_bits, key3_bits, key4_bits, wpa_psk);
        }
    }

    public void CallBackUserParams(String did, String user1, String pwd1, String user2, String pwd2,
                                   String user3, String pwd3) {
        // User parameters reach the user listener first, then every camera-client listener.
        UserInterface user = userInterface;
        if (user != null) user.callBackUserParams(did, user1, pwd1, user2, pwd2, user3, pwd3);
        for (IpcamClientInterface c : ipcamClientInterfaces) {
            c.callBackUserParams(did, user1, pwd1, user2, pwd2, user3, pwd3);
        }
    }

    /**
     * A set-parameter result goes to all Wi-Fi listeners, then to whichever of the user, SD-card
     * and date-time listeners are set. Each receives paramType with the result.
     */
    public void CallBackSetSystemParamsResult(String did, int paramType, int result) {
        for (WifiInterface c : wifiInterfaces) c.callBackSetSystemParamsResult(did, paramType, result);
        UserInterface user = userInterface;
        if (user != null) user.callBackSetSystemParamsResult(did, paramType, result);
        SDCardInterface sdCard = sdCardInterface;
        if (sdCard != null) sdCard.callBackSetSystemParamsResult(did, paramType, result);
        DateTimeInterface dateTime = dateTimeInterface;
        if (dateTime != null) dateTime.callBackSetSystemParamsResult(did, paramType, result);
    }

    /**
     * The SDK's parameter names differ from the interface's, but all 30 values are passed on in
     * the same order.
     */
    public void CallBackRecordSchParams(String did, int cover, int timer, int size, int timeEnable,
                                        int sun0, int sun1, int sun2, int mon0, int mon1, int mon2,
                                        int tue0, int tue1, int tue2, int wed0, int wed1, int wed2,
                                        int thu0, int thu1, int thu2, int fri0, int fri1, int fri2,
                                        int sat0, int sat1, int sat2, int sdStatus, int sdTotal,
                                        int sdFree, int enableAudio) {
        SDCardInterface sdCard = sdCardInterface;
        // Without an SD-card listener the call is dropped.
        if (sdCard != null) {
            sdCard.callBackRecordSchParams(did, cover, timer, size, timeEnable, sun0, sun1, sun2,
                    mon0, mon1, mon2, tue0, tue1, tue2, wed0, wed1, wed2, thu0, thu1, thu2, fri0,
                    fri1, fri2, sat0, sat1, sat2, sdStatus, sdTotal, sdFree, enableAudio);
        }
    }

    public void BSSnapshotNotify(String did, byte[] image, int len) {
        // Snapshot bytes are passed on as the same array, together with len, to every
        // camera-client listener.
        for (IpcamClientInterface c : ipcamClientInterfaces) c.BSSnapshotNotify(did, image, len);
    }

    public void CallBackGetStatus(String did, String result, int cmd) {
        // Status replies go to every message listener, with the command number unchanged.
        for (CallBackMessageInterface c : messageInterfaces) c.CallBackGetStatus(did, result, cmd);
    }

    public void TransferCmdMessageResponse(String did, String result) {
        // Command replies go to every transfer listener as the result string received.
        for (TransferCmdMessageListener c : transferCmdListeners) c.transferCmdMessageResponse(did, result);
    }

    public void CallBackDatetimeParams(String did, int time, int offset, int ntpEnable, String ntpSvr) {
        // Date-time parameters reach only the single date-time listener, if one is set.
        DateTimeInterface dateTime = dateTimeInterface;
        if (dateTime != null) dateTime.callBackDatetimeParams(did, time, offset, ntpEnable, ntpSvr);
    }

    public void CallBackVideoData(String did, byte[] videobuf, int h264Data, int len, int width, int height) {
        // Video frames go to every play listener; AudioManager's callback ignores them.
        for (PlayInterface c : playInterfaces) c.callBackVideoData(did, videobuf, h264Data, len, width, height);
    }

    public void CallBackAudioData(byte[] pcm, int len) {
        // Audio frames reach every play listener; AudioManager's callback queues each one into
        // AudioPlayerImpl.
        for (PlayInterface c : playInterfaces) c.callBackAudioData(pcm, len);
    }

    public void CallBackRecordFileSearchResult(String did, String fileName, int timestamp, int fileSize,
                                               int totalPages, int pageIndex, int startTime, int endTime) {
        // Search results reach the one playback-TF listener if set, and are dropped otherwise.
        PlayBackTFInterface tf = playBackTFInterface;
        if (tf != null) {
            tf.callBackRecordFileSearchResult(did, fileName, timestamp, fileSize, totalPages,
                    pageIndex, startTime, endTime);
        }
    }

    public void CallBackPlayBackData(byte[] data, int dataType, int len, int width, int height,
                                     int time, int frameType, int reserved, float pos, float cachePos) {
        // Playback data reaches the one playback listener if set, and is dropped otherwise.
        PlayBackInterface playBack = playBackInterface;
        if (playBack != null) {
            playBack.callBackPlaybackVideoData(data, dataType, len, width, height, time, frameType,
                    reserved, pos, cachePos);
        }
    }
}
