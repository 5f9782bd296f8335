/*
 * Plain holder for two int header values, startcode and length.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.vstar;

public class CustomBufferHead {
    public int startcode;
    public int length;
}
