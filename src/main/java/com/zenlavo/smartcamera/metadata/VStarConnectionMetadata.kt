/*
 * Internal immutable pair of a server string and an integer P2P version.
 */
package com.zenlavo.smartcamera.metadata

internal data class VStarConnectionMetadata(val svr: String, val p2pVersion: Int)
