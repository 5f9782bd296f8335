/*
 * Matches automation rows by id and redraws one only when its title or enabled flag differs;
 * changes to other fields leave the row as it is.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import androidx.recyclerview.widget.DiffUtil
import com.zenlavo.gateway.model.macro.SmartMacro

object DiffCallbackAutomations : DiffUtil.ItemCallback<SmartMacro>() {
    override fun areItemsTheSame(oldItem: SmartMacro, newItem: SmartMacro) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SmartMacro, newItem: SmartMacro) =
        oldItem.title == newItem.title && oldItem.isEnabled == newItem.isEnabled
}
