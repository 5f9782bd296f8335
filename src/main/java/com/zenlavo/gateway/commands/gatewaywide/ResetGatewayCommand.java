/*
 * Base Command type that adds no fields or methods of its own.
 */
package com.zenlavo.gateway.commands.gatewaywide;

import com.zenlavo.gateway.commands.Command;

public abstract class ResetGatewayCommand implements Command {
}
