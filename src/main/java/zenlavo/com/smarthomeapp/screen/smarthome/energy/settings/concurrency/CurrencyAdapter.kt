/*
 * Lists every CirculatingCurrency and narrows the list as a search query changes. Taps are
 * reported through CurrencyListener. concurrences is the list the RecyclerView shows and is
 * changed in place. filter rebuilds it from concurrencesFullList, a copy taken at construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.concurrency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.CirculatingCurrency

import zenlavo.com.smarthomeapp.R

class CurrencyAdapter(private val context: Context, private val listener: CurrencyListener) :
    RecyclerView.Adapter<CurrencyAdapter.ConcurrencyViewHolder>() {

    private val concurrences: MutableList<CirculatingCurrency> = CirculatingCurrency.getAllCurrencies().toMutableList()
    /**
     * This is a separate copy. filter clears concurrences, and without this copy the entries
     * removed by that clear would be lost for good.
     */
    private var concurrencesFullList: ArrayList<CirculatingCurrency> = ArrayList(concurrences)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcurrencyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_concurrency, parent, false)
        return ConcurrencyViewHolder(view)
    }

    override fun getItemCount() = concurrences.size

    override fun onBindViewHolder(holder: ConcurrencyViewHolder, position: Int) {
        holder.bind(concurrences[position])
    }

    inner class ConcurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textViewConcName: TextView = itemView.findViewById(R.id.text_view_name)
        private val textViewConcCode: TextView = itemView.findViewById(R.id.text_view_code)
        private val textViewSymbol: TextView = itemView.findViewById(R.id.text_view_symbol)

        fun bind(item: CirculatingCurrency) {
            textViewConcCode.text = item.code
            textViewConcName.text = item.name
            textViewSymbol.text = item.symbol
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            itemView.setOnClickListener { listener.onConcurrencyClick(item) }
        }
    }

    /**
     * Matching is a case-insensitive substring test on name or code. For example, a query "Do"
     * matches a code containing "do" or a name containing "DO". An empty query restores the full
     * list.
     */
    fun filter(filter: String) {
        concurrences.clear()
        concurrences.addAll(
                when (filter.isEmpty()) {
                    true -> concurrencesFullList
                    false -> concurrencesFullList.filter { item ->
                        item.name.toLowerCase().contains(filter.toLowerCase()) ||
                                item.code.toLowerCase().contains(filter.toLowerCase())
                    }

                }
        )
        // Any number of rows may appear or vanish, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    interface CurrencyListener {
        fun onConcurrencyClick(item: CirculatingCurrency)
    }

}
