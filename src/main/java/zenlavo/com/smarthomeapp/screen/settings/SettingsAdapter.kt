/*
 * Shows a RecyclerView list with two row kinds: clickable settings entries and plain title rows.
 * The ListAdapter diffs each submitted list with SettingsDiffItemCallback. getItemViewType maps
 * each item to a private view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills the row. A click on a settings row is sent, by its SettingsType, to the
 * OnSettingsClickListener given at construction.
 */
package zenlavo.com.smarthomeapp.screen.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsDiffItemCallback
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsItem
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsType

class SettingsAdapter(
    private val context: Context,
    private val listener: OnSettingsClickListener
) : ListAdapter<SettingsItem, SettingsAdapter.SettingsViewHolder>(SettingsDiffItemCallback) {

    /**
     * Both branches build the same holder class; only the inflated layout differs, so each row
     * binds only the views its layout holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return when (viewType) {
            TYPE_GENERAL_SETTINGS -> {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_settings,
                    parent,
                    false
                )
                SettingsViewHolder(itemView)
            }
            TYPE_DESCRIPTION -> {
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_title,
                    parent,
                    false
                )
                SettingsViewHolder(itemView)
            }
            else -> {
                // Reached only for a view type that getItemViewType does not return.
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }

    }

    /**
     * Reads the ListAdapter's current list, so the count matches the last list applied by
     * submitList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // The sealed item type picks the bind method, so a title row never touches the settings
        // views.
        when (val item = currentList[position]) {
            is SettingsItem.Settings -> holder.bindSettings(item)
            is SettingsItem.TitleItem -> holder.bindDescription(item.title)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers both SettingsItem cases, so no else branch is needed here.
        return when (currentList[position]) {
            is SettingsItem.Settings -> {
                TYPE_GENERAL_SETTINGS
            }
            is SettingsItem.TitleItem -> {
                TYPE_DESCRIPTION
            }
        }
    }

    interface OnSettingsClickListener {
        fun onChangePasswordClick()
        fun onResetGatewayClick()
        fun onResetRouterClick()
        fun onStartWizardClick()
        fun onDeviceSecuritySetupClicked()
        fun onEnergySettingsClicked()
    }

    /**
     * The holder is an inner class so its click handler can reach the adapter's listener.
     */
    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Lazy lookups run only on first use, so a title row never searches for the settings views
         * its layout lacks.
         */
        private val settingsImageView: ImageView by lazy {
            itemView.findViewById(R.id.image_view_settings)
        }

        private val settingsText: TextView by lazy {
            itemView.findViewById(R.id.text_view_settings)
        }

        private val descriptionText: TextView by lazy {
            // This id comes from the zenlavo.com.stcmobile R class, not from this app's R.
            itemView.findViewById(zenlavo.com.stcmobile.R.id.title_text_view)
        }

        fun bindDescription(description: String) {

            descriptionText.text = description
        }

        fun bindSettings(settings: SettingsItem.Settings) {
            settingsImageView.setImageResource(settings.image)
            settingsText.text = settings.title
            // The listener is set again on every bind, so a recycled row fires for the item it
            // shows now.
            itemView.setOnClickListener {
                // Settings types not listed here do nothing when clicked.
                when (settings.settingsType) {
                    SettingsType.CHANGE_PASSWORD -> listener.onChangePasswordClick()
                    SettingsType.RESET_SMARTHOME -> listener.onResetGatewayClick()
                    SettingsType.RESET_ROUTER -> listener.onResetRouterClick()
                    SettingsType.START_WIZARD -> listener.onStartWizardClick()
                    SettingsType.DEVICE_SECURITY -> listener.onDeviceSecuritySetupClicked()
                    SettingsType.ENERGY -> listener.onEnergySettingsClicked()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * These values are only checked against each other in onCreateViewHolder, so any two
         * distinct integers would work.
         */
        private const val TYPE_GENERAL_SETTINGS = 1
        private const val TYPE_DESCRIPTION = 2
    }
}
