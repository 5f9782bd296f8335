/*
 * Shows a full-screen dialog with a searchable list of currencies. Each text change in the
 * SearchView filters the adapter. Choosing a currency puts its code in an Intent under
 * CONCURRENCY_CODE and passes it to the target fragment's onActivityResult with REQUEST_CODE and
 * RESULT_OK, then closes the dialog. newInstance stores the given code in the arguments and sets
 * the target fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.concurrency

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.CirculatingCurrency

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment

class CurrencyFragment : BaseMvpFullScreenDialogFragment(), CurrencyAdapter.CurrencyListener {

    override val layoutRes = R.layout.fragment_currency

    private lateinit var currencyAdapter: CurrencyAdapter
    private lateinit var concurrencyRecyclerview: RecyclerView
    private lateinit var searchView: SearchView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        currencyAdapter = CurrencyAdapter(context = requireContext(), listener = this)
        searchView = view.findViewById(R.id.search_view)
        concurrencyRecyclerview = view.findViewById<RecyclerView>(R.id.currency_recycler_view).apply {
            adapter = currencyAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Drop the search field's initial focus shortly after the view is created
        Handler().postDelayed({
            searchView.clearFocus()
        }, 300L)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke refilters the list. A null query is ignored and leaves the
                // current list as it is.
                newText?.let { currencyAdapter.filter(it) }
                return true
            }

            // Returning false leaves submit handling to the SearchView, so the list changes only
            // through text changes.
            override fun onQueryTextSubmit(query: String?) = false

        })
        return view
    }

    override fun onConcurrencyClick(item: CirculatingCurrency) {
        Intent().apply {
            putExtra(CONCURRENCY_CODE, item.code)
        }.also {
            // The result is passed by calling the target's onActivityResult directly. With no
            // target fragment nothing is passed, but the dialog still closes.
            targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, it)
        }
        dismiss()
    }

    companion object {

        private const val ARG_KEY = "CONC_ARG_KEY"
        const val TAG = "FRAGMENT_CONCURRENCY"
        const val CONCURRENCY_CODE = "CONCURRENCY_CODE"
        const val REQUEST_CODE = 23423233

        /**
         * The target fragment is registered with REQUEST_CODE so that it can tell this result
         * apart in onActivityResult.
         */
        fun newInstance(concurrencyCode: String, targetFragment: Fragment): CurrencyFragment {
            return CurrencyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, concurrencyCode)
                }
            }.apply { setTargetFragment(targetFragment, REQUEST_CODE) }
        }
    }
}
