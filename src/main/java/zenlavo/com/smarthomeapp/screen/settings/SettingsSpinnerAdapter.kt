/*
 * Spinner adapter for the three settings categories. getCount returns the size of a three-entry
 * string list, so positions run from 0 to 2. getItem maps each position to a SettingsCategory, and
 * getView uses that category to choose the icon and label.
 */
package zenlavo.com.smarthomeapp.screen.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import zenlavo.com.smarthomeapp.R

class SettingsSpinnerAdapter(private val context: Context) : BaseAdapter() {

    /**
     * These fields are overwritten on every getView call and hold only the views of the row built
     * last.
     */
    private lateinit var settingsImage: ImageView
    private lateinit var settingsText: TextView
    /**
     * Only the size of this list is read. The labels shown in rows come from the when in getView.
     */
    private val settingsList = listOf(
        context.getString(R.string.general_settings),
        context.getString(R.string.router_settings),
        context.getString(R.string.smart_home_settings)
    )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call; convertView is not reused.
        val view = LayoutInflater.from(context).inflate(
            R.layout.settings_item,
            parent, false
        )
        settingsImage = view.findViewById(R.id.settings_image_view)
        settingsText = view.findViewById(R.id.settings_text_view)

        settingsImage.setImageResource(
            when (getItem(position)) {
                SettingsCategory.GENERAL_SETTINGS -> R.drawable.ic_general_settings
                SettingsCategory.ROUTER_SETTINGS -> R.drawable.ic_router
                SettingsCategory.SMART_HOME_SETTINGS -> R.drawable.ic_smart_home
            }
        )
        settingsText.text = when (getItem(position)) {
            SettingsCategory.GENERAL_SETTINGS -> context.getString(R.string.general_settings)
            SettingsCategory.ROUTER_SETTINGS -> context.getString(R.string.router_settings)
            SettingsCategory.SMART_HOME_SETTINGS -> context.getString(R.string.smart_home_settings)
        }
        return view
    }

    /**
     * Position 0 maps to general, 1 to router and 2 to smart home. Any other position throws.
     */
    override fun getItem(position: Int): SettingsCategory {
        return when (position) {
            0 -> SettingsCategory.GENERAL_SETTINGS
            1 -> SettingsCategory.ROUTER_SETTINGS
            2 -> SettingsCategory.SMART_HOME_SETTINGS
            else -> throw IllegalArgumentException("Unsupported settings type")
        }
    }

    /**
     * The ids follow the getItem order. Position 1 (router) returns ID_ROUTER_SETTINGS
     * (2), and position 2 (smart home) returns ID_SMART_HOME_SETTINGS (3).
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> ID_GENERAL_SETTINGS
            1 -> ID_ROUTER_SETTINGS
            2 -> ID_SMART_HOME_SETTINGS
            else -> throw IllegalArgumentException("unknown id for position $position")
        }
    }

    override fun getCount(): Int {
        return settingsList.size
    }

    companion object{
        /**
         * Each id equals its position plus one, so position 0 has id 1.
         */
        const val ID_GENERAL_SETTINGS = 1L
        const val ID_ROUTER_SETTINGS = 2L
        const val ID_SMART_HOME_SETTINGS = 3L
    }
}
