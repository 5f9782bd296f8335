/*
 * Closed set of four mesh colors; each singleton pairs a color resource with a label string
 * resource for the same state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model

import zenlavo.com.smarthomeapp.R

sealed class MeshColor {
    /**
     * A resource ID that is resolved through a Context, not a packed color value.
     */
    abstract val colorRes: Int
    abstract val stringRes: Int

    object Green : MeshColor() {
        override val colorRes = R.color.colorGreen
        override val stringRes = R.string.solid_green
    }
    object Purple : MeshColor() {
        override val colorRes = R.color.colorPiePurple
        override val stringRes = R.string.solid_purple
    }
    object Orange : MeshColor() {
        override val colorRes = R.color.colorOrange
        override val stringRes = R.string.solid_orange
    }
    object Red : MeshColor() {
        override val colorRes = R.color.colorRed
        override val stringRes = R.string.solid_red
    }
}
