/*
 * Immutable holder that supplies the gateway's currency and per-kWh price through the
 * GatewaySettings interface.
 */
package com.zenlavo.btstar.model.settings

import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.GatewaySettings

class GatewaySettingsImpl(
        override val currency: CirculatingCurrency,
        override val kwhPrice: Float
) : GatewaySettings
