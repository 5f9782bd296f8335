/*
 * A ViewHolder that only wraps its view; it has no fields and binds nothing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AddMoreTriggersHolder(view: View): RecyclerView.ViewHolder(view) {
}
