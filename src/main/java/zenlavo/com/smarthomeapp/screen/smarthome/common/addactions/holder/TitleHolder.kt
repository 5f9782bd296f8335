/*
 * Holds one list row and writes the given heading string into its title text view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R

class TitleHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(title: String){
        itemView.findViewById<TextView>(R.id.title_action_tv).text = title
    }
}
