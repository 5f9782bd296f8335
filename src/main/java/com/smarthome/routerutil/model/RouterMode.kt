package com.smarthome.routerutil.model

/**
 * Enum class for Router modes.
 */
enum class RouterMode {
    /**
     * Main Router
     */
    ROUTER,

    /**
     * Is set as a repeater of main router
     */
    REPEATER,
}
