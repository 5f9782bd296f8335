/*
 * Holds one buffer: a CustomBufferHead and its raw byte payload.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.vstar;

public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
