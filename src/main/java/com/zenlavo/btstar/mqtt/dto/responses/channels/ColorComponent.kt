/*
 * Names the colour channels by numeric index and maps raw indexes back to them.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

enum class ColorComponent(index: Int) {
    WARM(0),
    COLD(1),
    RED(2),
    GREEN(3),
    BLUE(4),
    UNKNOWN(-1);

    companion object{
        /**
         * Null or any index outside 0 to 4 yields UNKNOWN, e.g. 5 or -1.
         */
        fun getComponentByInt(index: Int?): ColorComponent{
            return when(index){
                0-> WARM
                1-> COLD
                2-> RED
                3-> GREEN
                4-> BLUE
                else-> UNKNOWN
            }
        }
    }
}
