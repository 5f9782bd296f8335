package com.smarthome.routerutil.model

/**
 * Silent mode of the router's cellular modem.
 */
enum class SilentMode {
    /**
     * Two states only; there is no value for an unknown or unreported mode.
     */
    ON,
    OFF
}
