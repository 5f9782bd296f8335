/*
 * Binds a section title string into a device list row's title text view, looking the view up on
 * every bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R

class DeviceTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(title: String) {
        itemView.findViewById<TextView>(R.id.title_text_view).text = title
    }

}
