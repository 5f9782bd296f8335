/*
 * Pairs a mesh color with a no-argument callback supplied by the caller.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model

import java.io.Serializable

data class MeshColorModel(
    val colorState: MeshColor,
    val clickListener: () -> Unit
        ) : Serializable
