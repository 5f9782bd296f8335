/*
 * Base for dimmer commands holding a brightness that must lie within 0 to 100 inclusive; for
 * example 0 passes, while 101 throws IllegalArgumentException.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Dimmer;

public abstract class UpdateDimmerBrightnessCommand extends SmartDeviceCommand<Dimmer> {
    protected final int brightness;

    public UpdateDimmerBrightnessCommand(Dimmer dimmer, int brightness) {
        super(dimmer);
        if (brightness < 0 || brightness > 100) {
            throw new IllegalArgumentException("Brightness can not be less then 0 or greater then 100!");
        }
        this.brightness = brightness;
    }
}
