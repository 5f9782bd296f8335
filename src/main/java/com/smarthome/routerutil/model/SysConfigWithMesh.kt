/*
 * Pairs a router configuration with its mesh network, which may be null.
 */
package com.smarthome.routerutil.model

data class SysConfigWithMesh(
    val sysConfig: SysConfig,
    val meshNetwork: MeshNetwork?
)
