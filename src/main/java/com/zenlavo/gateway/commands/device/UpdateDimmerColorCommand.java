/*
 * Base for color dimmer commands storing a ColorDimmer.ColorValue as given; the constructor
 * applies no check, so null is accepted.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.ColorDimmer;

public abstract class UpdateDimmerColorCommand extends SmartDeviceCommand<ColorDimmer> {
    protected final ColorDimmer.ColorValue colorValue;

    public UpdateDimmerColorCommand(ColorDimmer dimmer, ColorDimmer.ColorValue colorValue) {
        super(dimmer);
        this.colorValue = colorValue;
    }
}
