/*
 * A screen for choosing a router time zone, made of a searchable list and a "default time zone"
 * checkbox. The presenter calls showSupportedTimezones, which sets the current-zone label, wires
 * the checkbox and hands the list to TimeZoneAdapter. Choices from the list or the checkbox both
 * reach the presenter through onTimeZoneChanged. Search text narrows the adapter's visible rows.
 * The binding exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.smarthome.routerutil.model.RouterTimeZone
import dagger.Lazy
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSelectTimezoneBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import javax.inject.Inject

class TimeZoneSetupFragment : BaseFragment(), TimeZoneSetupView {

    @Inject
    lateinit var presenterProvider: Lazy<TimeZoneSetupPresenter>

    override fun inject() {
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
    }

    /**
     * moxyPresenter keeps this presenter across view recreation and builds it once from the
     * injected lazy provider.
     */
    private val presenter: TimeZoneSetupPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private var _binding: FragmentSelectTimezoneBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter belongs to the fragment rather than the view, so its data and selection outlive
     * onDestroyView.
     */
    private val timeZoneAdapter = TimeZoneAdapter {
        presenter.onTimeZoneChanged(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectTimezoneBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        with(binding) {
            timezonesRecyclerView.adapter = timeZoneAdapter
            timezonesRecyclerView.layoutManager = LinearLayoutManager(timezonesRecyclerView.context, LinearLayoutManager.VERTICAL, false)

            searchView.postDelayed({
                searchView.clearFocus()
            }, 300)

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query is ignored, and an empty one brings back the full list through
                    // filter.
                    newText?.let { timeZoneAdapter.filter(it) }
                    return true
                }
                // Returning false leaves the submit action to the SearchView's own handling.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            })
        }
    }

    override fun updateTimezone(timezone: String) {
        with(binding) {
            currentTimeZoneTextView.text = "${getString(R.string.current)}: $timezone"
        }
    }

    override fun showSupportedTimezones(
        timezones: List<RouterTimeZone>,
        defaultTimezone: RouterTimeZone?,
        currentTimezone: RouterTimeZone?
    ) {
        // The label follows the checkbox: when checked it shows the default zone, otherwise the
        // current one. If the chosen one is null, the "unknown" string is shown.
        val currentTimezoneText = if (binding.defaultTimeZoneCheckBox.isChecked) {
            defaultTimezone?.timeZoneName
        } else {
            currentTimezone?.timeZoneName
        }
        updateTimezone(currentTimezoneText ?: getString(R.string.unknown))
        if (defaultTimezone != null) {
            // When checked, the default zone is sent to the presenter and the list is hidden.
            // Unchecking only shows the list again and sends no zone.
            binding.defaultTimeZoneCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    presenter.onTimeZoneChanged(defaultTimezone)
                }
                binding.timezonesRecyclerView.setVisible(!isChecked)
            }
        } else {
            // Without a default zone the checkbox is hidden, but its checked state still controls
            // the list's visibility below.
            binding.defaultTimeZoneCheckBox.visibility = View.GONE
        }
        // This sets the starting visibility, because the listener only reacts to later changes.
        binding.timezonesRecyclerView.setVisible(!binding.defaultTimeZoneCheckBox.isChecked)
        // A zone picked earlier stays highlighted if it is still present in the new list.
        timeZoneAdapter.changeDataSet(timezones)
    }
}
