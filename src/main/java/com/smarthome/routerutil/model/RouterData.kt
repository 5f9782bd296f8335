/*
 * Bundles a SysConfig with its MeshNetwork response; neither may be null.
 */
package com.smarthome.routerutil.model

data class RouterData(
    val sysConfig: SysConfig,
    val meshResponse: MeshNetwork
)
