/*
 * Pairs one Cap with its list of Satellite entries.
 */
package com.smarthome.routerutil.model

data class MeshNetwork(
    val cap: Cap,
    val satellites: List<Satellite>
)
