/*
 * Names the color mode that results report: RGB, warm white or cold white.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

enum class ColorValueStates { RGB, WarmWhite, ColdWhite }
