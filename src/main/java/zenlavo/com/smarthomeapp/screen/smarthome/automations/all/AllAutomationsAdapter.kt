/*
 * Renders the automation list for a RecyclerView. Each SmartMacro row shows its title and an
 * enabled switch, and forwards taps, long presses and switch taps to the three constructor
 * callbacks. A non-data view type gets an empty-list message instead. Both layouts share one view
 * holder class that binds whichever layout it was inflated with, and DiffCallbackAutomations is
 * handed to the ListAdapterEmptyItem base.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenlavo.gateway.model.macro.SmartMacro
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemEmptyListBinding
import zenlavo.com.smarthomeapp.databinding.ItemSmartMacroBinding
import zenlavo.com.smarthomeapp.screen.common.adapter.ListAdapterEmptyItem

class AllAutomationsAdapter(
    val onMacroClick: (SmartMacro) -> Unit,
    val onMacroLongClick: (SmartMacro) -> Unit,
    val onSwitchClick: (SmartMacro) -> Unit
) : ListAdapterEmptyItem<SmartMacro, AllAutomationsAdapter.AllMacrosViewHolder>(DiffCallbackAutomations) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllMacrosViewHolder {
        // Any viewType other than typeData gets the empty-list layout, not just one specific empty
        // type, so bindData must only reach holders built from item_smart_macro.
        return if (viewType == ListAdapterEmptyItem.typeData) {
            AllMacrosViewHolder(R.layout.item_smart_macro, parent)
        } else {
            AllMacrosViewHolder(R.layout.item_empty_list, parent)
        }
    }

    inner class AllMacrosViewHolder(
        @LayoutRes layoutRes: Int,
        parent: ViewGroup
    ) : ViewHolder(layoutRes, parent) {

        override fun bindData(data: SmartMacro) {
            ItemSmartMacroBinding.bind(itemView).apply {
                root.setOnClickListener { onMacroClick(data) }

                root.setOnLongClickListener {
                    onMacroLongClick(data)
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for the same gesture.
                    true
                }

                macrosTitleTextView.text = data.title

                macroSwitch.apply {
                    // The checked state is set from the model before the listener is attached, and
                    // the callback receives the bound data, whose isEnabled still holds the value
                    // from before the tap.
                    isChecked = data.isEnabled
                    setOnClickListener {
                        onSwitchClick(data)
                    }
                }
            }
        }

        override fun bindEmpty() {
            ItemEmptyListBinding.bind(itemView).apply {
                (this.vText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin =
                        vText.resources.getDimension(R.dimen.margin_base_plus_half_double)
                            .toInt()
                }

                this.vText.setText(R.string.fragment_all_macros_no_automations_created)
            }
        }
    }

}
