/*
 * Base for curtain commands holding a position that must lie within 0 to 100 inclusive; for
 * example 100 passes, while -1 or 101 throw IllegalArgumentException.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Curtain;

public abstract class UpdateCurtainPositionCommand extends SmartDeviceCommand<Curtain> {
    protected final int position;

    public UpdateCurtainPositionCommand(Curtain curtain, int position) {
        super(curtain);
        if (position < 0 || position > 100) {
            throw new IllegalArgumentException("Curtain position must not be less than 0 or bigger than 100!");
        }
        this.position = position;
    }
}
