/*
 * Models the rows of the configuration preview list as either a header or a configuration entry,
 * each carrying the view-type constant the adapter uses to choose its holder.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import com.zenlavo.gateway.model.device.Configuration

sealed class PreviewListItem {
    abstract val viewType: Int

    data class HeaderItem(val title: String): PreviewListItem() {
        override val viewType: Int = TYPE_HEADER
    }

    data class ConfigurationItem(val configuration: Configuration) : PreviewListItem() {
        override val viewType: Int = TYPE_ITEM
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
