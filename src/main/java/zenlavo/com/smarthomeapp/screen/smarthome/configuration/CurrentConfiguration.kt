/*
 * Configuration state that is serializable, so it can be passed between Android components.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import java.io.Serializable

data class CurrentConfiguration(val index: Int,
                                val size: Int,
                                val value: Int): Serializable
