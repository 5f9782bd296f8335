/*
 * Wraps a Configuration in one of three row kinds so ConfigurationAdapter can choose a layout and
 * holder per entry. Each subclass fixes itemViewType to a distinct companion constant, which the
 * adapter returns from getItemViewType and switches on when creating holders.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import com.zenlavo.gateway.model.device.Configuration

sealed class ConfigurationItem {

    /**
     * These values serve as RecyclerView view types, so they must stay distinct.
     */
    companion object {
        const val TYPE_OPTION = 1
        const val TYPE_INTEGER = 2
        const val TYPE_BIT = 3
    }

    abstract val configuration: Configuration

    abstract val itemViewType: Int

    data class OptionItem(override val configuration: Configuration): ConfigurationItem() {
        override val itemViewType: Int = TYPE_OPTION
    }

    data class IntegerItem(override val configuration: Configuration) : ConfigurationItem() {
        override val itemViewType: Int = TYPE_INTEGER
    }

    data class BitItem(override val configuration: Configuration): ConfigurationItem() {
        override val itemViewType: Int = TYPE_BIT
    }
}
