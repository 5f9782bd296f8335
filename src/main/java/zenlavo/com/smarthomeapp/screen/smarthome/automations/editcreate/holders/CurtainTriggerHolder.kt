/*
 * Shows a curtain trigger with its position value and comparison symbol, on top of the common row
 * from the base holder.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.macro.ConditionType

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews

class CurtainTriggerHolder(itemView: View): BaseTriggerHolder<Curtain>(itemView) {

    override fun bind(curtain: Curtain, value: Int?, conditionType: ConditionType?){
        super.bind(curtain, value, conditionType)
        Timber.d("CurtainTriggerHolder called. device: ${curtain.title} value: $value")
        itemView.findViewById<TextView>(R.id.device_value).setText(
            when (value ?: 1) {
                256 -> "100%"
                1 -> itemView.context.getString(R.string.Off)
                else -> {
                    value.toString()
                }
            }
        )
        // For a non-null condition the visibility is left as the base bind set it; only the symbol
        // text is written again.
        if (conditionType == null) {
            hideViews(itemView.findViewById(R.id.comparison_value_text_view))
            showViews(itemView.findViewById(R.id.undetermined_comparison_device_picture))
        }
        else {
            itemView.findViewById<TextView>(R.id.comparison_value_text_view).text = when (conditionType) {
                ConditionType.EQUAL -> "="
                ConditionType.NOTEQUAL -> "≠"
                ConditionType.LESS -> "<"
                ConditionType.MORE -> ">"
                ConditionType.EQUALORMORE -> "≥"
                ConditionType.EQUALORLESS -> "≤"
                else -> "?"
            }
        }
    }

}
