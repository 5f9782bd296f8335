/*
 * Sets a colour dimmer's output by building a five-row table of [channel index, level] pairs, in
 * the order warm white, cold white, red, green, blue, and sending it as the request value through
 * sendZWControlRequest. Only the channels named by the chosen ColorValue get a level, and every
 * other row is set to zero. One builder lambda copies all five levels from the table onto the
 * device, and the other restores the levels read at the start of execute.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.model.device.ColorDimmerImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateDimmerColorCommand
import com.zenlavo.gateway.model.device.ColorDimmer
import io.reactivex.Completable

class BtStarUpdateDimmerColorCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    colorDimmer: ColorDimmer,
    colorValue: ColorDimmer.ColorValue
) :
    UpdateDimmerColorCommand(colorDimmer, colorValue), ZWaveControlCommand {
    override fun execute(): Completable {
        // All five levels are read before the request is built so that the second lambda can
        // rebuild the dimmer with them.
        val origWarmWhite = device.warm
        val origColdWhite = device.cold
        val origRed = device.red
        val origGreen = device.green
        val origBlue = device.blue
        // A white component sends only that white channel and zeroes the rest, while RGB zeroes
        // both whites. For RGBComponent(red 255, green 128, blue 0) the table is
        // [[0,0],[1,0],[2,255],[3,128],[4,0]].
        val requestValues = when (colorValue) {
            is ColorDimmer.ColorValue.WarmWhiteComponent -> {
                // Array(2) builds the row [WARMWHITE, value], so index 0 gets the channel constant
                // and index 1 the requested level.
                arrayOf(Array(2) {
                    when (it) {
                        0 -> WARMWHITE
                        else -> (colorValue as ColorDimmer.ColorValue.WarmWhiteComponent).value
                    }
                },
                    arrayOf(COLDWHITE, 0),
                    arrayOf(RED, 0),
                    arrayOf(GREEN, 0),
                    arrayOf(BLUE, 0)
                )
            }
            is ColorDimmer.ColorValue.ColdWhiteComponent -> {
                arrayOf(arrayOf(
                    WARMWHITE,
                    0
                ),
                    Array(2) {
                        when (it) {
                            0 -> COLDWHITE
                            else -> (colorValue as ColorDimmer.ColorValue.ColdWhiteComponent).value
                        }
                    },
                    arrayOf(RED, 0),
                    arrayOf(GREEN, 0),
                    arrayOf(BLUE, 0)
                )
            }
            is ColorDimmer.ColorValue.RGBComponent -> {
                arrayOf(arrayOf(
                    WARMWHITE,
                    0
                ),
                    arrayOf(COLDWHITE, 0),
                    arrayOf(
                        RED, (colorValue as ColorDimmer.ColorValue.RGBComponent).red
                    ),
                    arrayOf(
                        GREEN, (colorValue as ColorDimmer.ColorValue.RGBComponent).green
                    ),
                    arrayOf(
                        BLUE, (colorValue as ColorDimmer.ColorValue.RGBComponent).blue
                    )
                )
            }
        }


        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device as ColorDimmerImpl,
            mapOf(
                "address" to device.id,
                "value" to requestValues
            ),
            {
                // Each row sits at the position equal to its own channel constant, so
                // requestValues[RED][1] reads the red level; reordering the rows would mix up the
                // channels.
                it.copyBuilder()
                    .apply { warm = requestValues[WARMWHITE][1] }
                    .apply { cold = requestValues[COLDWHITE][1] }
                    .apply { red = requestValues[RED][1] }
                    .apply { green = requestValues[GREEN][1] }
                    .apply { blue = requestValues[BLUE][1] }
                    .build()
            },
            {
                it.copyBuilder()
                    .apply { cold = origColdWhite }
                    .apply { warm = origWarmWhite }
                    .apply { red = origRed }
                    .apply { green = origGreen }
                    .apply { blue = origBlue }
                    .build()
            }
        )
    }

    companion object {
        private const val TAG = "BtStarUpdateDimmerColorCommand"
        /**
         * These constants are both the first element of each row and that row's index in
         * requestValues, so they must stay 0 to 4 in this order.
         */
        private const val WARMWHITE = 0
        private const val COLDWHITE = 1
        private const val RED = 2
        private const val GREEN = 3
        private const val BLUE = 4
        private val DEBUG = BuildConfig.DEBUG
    }
}
