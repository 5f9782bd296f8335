/*
 * Base Command type that adds no state or methods of its own.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.commands.Command;

public abstract class StartExcludeZWaveModeCommand implements Command {
}
