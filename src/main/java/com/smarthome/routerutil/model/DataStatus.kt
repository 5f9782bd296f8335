package com.smarthome.routerutil.model

/**
 * Mobile data state of the router's SIM.
 */
enum class DataStatus {
    /**
     * Two states only; there is no value for an unknown or unreported status.
     */
    CONNECTED,
    NOT_CONNECTED
}
