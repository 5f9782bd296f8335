/*
 * Binds a switch trigger row on its own, without the base holder or any condition type: the title,
 * the type icon, and the value as an on/off or locked/unlocked word. The comparison text is always
 * gone and the placeholder comparison image is always shown, since no comparison is passed in.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Switch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.utils.goneViews

class SwitchTriggerHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


    fun bind(device: Switch, value: Int?) {
        itemView.apply {
            findViewById<TextView>(R.id.device_title).text = device.title
            findViewById<ImageView>(R.id.device_icon).apply {
                setImageResource(typeToIcon(device.functionType))
            }
            goneViews(findViewById<TextView>(R.id.comparison_value_text_view))
            // Both branches set both the value text and the value placeholder, so a recycled
            // holder always ends with exactly one of them visible.
            if (value == null) { // undetermined value
                showViews(findViewById(R.id.undetermined_device_picture), findViewById(R.id.undetermined_comparison_device_picture))
                goneViews(findViewById<TextView>(R.id.device_value))
            }
            else {
                goneViews(findViewById<ImageView>(R.id.undetermined_device_picture))
                showViews(findViewById(R.id.device_value), findViewById(R.id.undetermined_comparison_device_picture))
            }
            // Locks read the trigger value like other switches; any non-zero value,
            // null included, reads On (Locked for locks).
            findViewById<TextView>(R.id.device_value).text =
                if (device.functionType == FunctionType.LOCK) {
                    if (value != 0) context.getString(R.string.locked)
                    else context.getString(R.string.unlocked)
                }
                else {
                    if (value == 0) context.getString(R.string.Off)
                    else context.getString(R.string.On)
                }
        }
    }


}
