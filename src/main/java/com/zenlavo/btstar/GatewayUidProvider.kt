/*
 * Holds the gateway UID passed along when a camera is removed.
 */
package com.zenlavo.btstar

data class GatewayUidProvider(
        val gatewayUid: String
)
