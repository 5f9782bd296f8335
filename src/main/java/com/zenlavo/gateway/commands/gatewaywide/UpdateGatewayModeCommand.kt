/*
 * Abstract Command subtype whose constructor takes a GatewayMode.
 */
package com.zenlavo.gateway.commands.gatewaywide

import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.commands.Command

abstract class UpdateGatewayModeCommand(gatewayMode: GatewayMode) : Command
