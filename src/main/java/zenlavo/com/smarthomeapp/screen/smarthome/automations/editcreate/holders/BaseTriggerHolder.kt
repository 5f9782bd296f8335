/*
 * Binds the parts of a trigger row that every device kind shares: the title, the type icon, the
 * comparison symbol, and whether the value text or its placeholder image is shown. Subclasses
 * override bind, call super.bind first, and then fill in or restyle the value text, so their
 * changes come last and win over the base settings. The views are looked up once per holder and
 * reused on every bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.ConditionType

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

abstract class BaseTriggerHolder<T: SmartDevice>(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.device_title)
    private val icon: ImageView = itemView.findViewById(R.id.device_icon)
    private val conditionTypeTextView: TextView = itemView.findViewById(R.id.comparison_value_text_view)

    private val undeterminedComparison: ImageView = itemView.findViewById(R.id.undetermined_comparison_device_picture)

    private val deviceValueTextView: TextView = itemView.findViewById(R.id.device_value)
    private val undeterminedValue: ImageView = itemView.findViewById(R.id.undetermined_device_picture)


    /**
     * Each of the two null checks toggles a pair of views so that exactly one of the text or the
     * placeholder image is visible. Both branches set both views because a recycled holder may
     * still carry the other state. The value text itself is left to subclasses.
     */
    open fun bind(device: T, value: Int?, conditionType: ConditionType?) {
        val functionType = device.functionType
        title.text = device.title
        icon.setImageResource(typeToIcon(functionType))
        if (conditionType == null) {
            hideViews(conditionTypeTextView)
            showViews(undeterminedComparison)
        }
        else {
            showViews(conditionTypeTextView)
            hideViews(undeterminedComparison)
            conditionTypeTextView.text = when (conditionType) {
                ConditionType.EQUAL -> "="
                ConditionType.NOTEQUAL -> "≠"
                ConditionType.LESS -> "<"
                ConditionType.MORE -> ">"
                ConditionType.EQUALORMORE -> "≥"
                ConditionType.EQUALORLESS -> "≤"
                else -> "?"
            }
        }
        if (value == null) {
            hideViews(deviceValueTextView)
            showViews(undeterminedValue)
        }
        else {
            showViews(deviceValueTextView)
            hideViews(undeterminedValue)
        }
    }
}
