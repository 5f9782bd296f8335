/*
 * A Dimmer that adds levels for the warm, cold, red, green and blue channels, plus a capability
 * list. Its updateColor method takes one ColorValue and returns a Completable for the change.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable
import java.io.Serializable

interface ColorDimmer : Dimmer, Serializable {

    /**
     * Each subclass carries one channel group: either all three RGB values together or a single
     * white value.
     */
    sealed class ColorValue {

        class RGBComponent(
            val red: Int,
            val green: Int,
            val blue: Int
        ) : ColorValue()

        class ColdWhiteComponent(val value: Int) : ColorValue()

        class WarmWhiteComponent(val value: Int) : ColorValue()
    }

    enum class ColorDimmerCapabilities {

        WARM_WHITE,

        COLD_WHITE,

        RED,

        GREEN,

        BLUE
    }

    val warm: Int

    val cold: Int

    val red: Int

    val green: Int

    val blue: Int

    val capabilities : List<ColorDimmerCapabilities>

    fun updateColor(colorValue: ColorValue): Completable
}
