/*
 * Shows a dimmer trigger with its level as a percentage plus the comparison symbol, and reapplies
 * the comparison views after the base bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.macro.ConditionType

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews

class DimmerTriggerHolder(itemView: View): BaseTriggerHolder<Dimmer>(itemView) {

    override fun bind(dimmer: Dimmer, value: Int?, conditionType: ConditionType?) {
        super.bind(dimmer, value, conditionType)
        Timber.d("DimmerTriggerHolder called. device: ${dimmer.title} value: $value")
        // A value of 1 reads Off and any other value gets a percent sign, so 60 reads "60%". When
        // value is null the base bind has hidden this text view, so what is written here is not
        // shown.
        itemView.findViewById<TextView>(R.id.device_value).text =
            if (value == 1) itemView.context.getString(R.string.Off)
            else ("$value%")
        // Uses the same symbol mapping and visibility toggling as the base bind, repeated here
        // against fresh view lookups.
        if (conditionType == null) {
            hideViews(itemView.findViewById(R.id.comparison_value_text_view))
            showViews(itemView.findViewById(R.id.undetermined_comparison_device_picture))
        }
        else {
            showViews(itemView.findViewById(R.id.comparison_value_text_view))
            hideViews(itemView.findViewById(R.id.undetermined_comparison_device_picture))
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
