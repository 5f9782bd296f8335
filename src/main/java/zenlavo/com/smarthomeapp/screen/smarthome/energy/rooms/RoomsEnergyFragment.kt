/*
 * Hosts the rooms energy list. It builds the RecyclerView with a RoomsEnergyAdapter, wires
 * swipe-to-refresh and a period selector to the presenter, and applies what the presenter pushes
 * through the RoomsEnergyView methods. Data flows from presenter.getRoomsHistory back into
 * showRooms, which hands the map to the adapter and reveals the list with a slide animation. The
 * progress, no-data and message calls only toggle views or show toasts. The view binding exists
 * only between onCreateView and onDestroyView, so every view method relies on being called while
 * the view is alive.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.room.SmartRoom

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentRoomsEnergyBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetFragment

class RoomsEnergyFragment : BaseFragment(), RoomsEnergyView, RoomsEnergyAdapter.RoomClickListener {

    /**
     * Created on first access from presenterProvider, which inject() must already have filled.
     * moxyPresenter keeps the presenter across configuration changes.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Lazy<RoomsEnergyPresenter>
    private var _binding: FragmentRoomsEnergyBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun create(): RoomsEnergyFragment = RoomsEnergyFragment()
    }

    /**
     * Built once with this fragment as its click listener. The same adapter outlives view
     * recreation and is attached to each new RecyclerView in initViews.
     */
    private val roomsEnergyAdapter: RoomsEnergyAdapter =
        RoomsEnergyAdapter(this)

    override fun inject() {
        ComponentManager.EnergyManagement.energyManagementComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoomsEnergyBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy, because the fragment itself may stay alive
        // after its view is gone, for example on the back stack.
        _binding = null
    }

    override fun showRooms(rooms: Map<SmartRoom, List<Entry>>, period: Period) {
        roomsEnergyAdapter.changeRoomsDataSet(rooms, period)
        binding.roomsEnergyRecyclerView.apply {
            showViews(this)
            animateSlideLeft(this)
        }
    }

    override fun onRoomClick(room: SmartRoom) {
        // Only rooms with at least one device open the bottom sheet, which is keyed by the room
        // title. An empty room gets a toast instead.
        if (room.devices.isNotEmpty()) {
            DevicesBottomSheetFragment.show(parentFragmentManager, room.title)
        } else {
            toast(R.string.nothing_to_show)
        }
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            // While loading, both the list and the no-data text are hidden, so neither stale rows
            // nor the empty message show around the progress bar.
            roomsEnergyRecyclerView.visibility = View.GONE
            noDataTextView.visibility = View.GONE
        }
    }

    override fun showNoDataText() {
        // Only reveals the text and leaves the list's visibility as it was.
        binding.noDataTextView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        with(binding) {
            progressBar.visibility = View.GONE
            // Ends the refresh spinner when a swipe started the load. Loads started by the period
            // selector leave it untouched.
            if (swipeToRefreshLayout.isRefreshing) {
                swipeToRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun initViews() {
        binding.apply {
            // A swipe reloads whatever period the presenter already holds, without changing the
            // selected item.
            swipeToRefreshLayout.setOnRefreshListener { presenter.getRoomsHistory(presenter.currentPeriod) }
            roomsEnergyRecyclerView.apply {
                adapter = roomsEnergyAdapter
                layoutManager = LinearLayoutManager(context)
            }

            timeSelectionView.apply {
                // Today is marked selected at startup, then the presenter's current period if it
                // differs; the guard skips a reload when the chosen period is already current.
                addItem(getString(R.string.today)) {
                    if (presenter.currentPeriod != Period.TODAY) presenter.getRoomsHistory(Period.TODAY)
                }.makeSelected()
                addItem(getString(R.string.seven_days)) {
                    if (presenter.currentPeriod != Period.LAST7DAYS) presenter.getRoomsHistory(Period.LAST7DAYS)
                }.also { if (presenter.currentPeriod == Period.LAST7DAYS) it.makeSelected() }
                addItem(getString(R.string.fourteen_days)) {
                    if (presenter.currentPeriod != Period.LAST14DAYS) presenter.getRoomsHistory(Period.LAST14DAYS)
                }.also { if (presenter.currentPeriod == Period.LAST14DAYS) it.makeSelected() }
                addItem(getString(R.string.thirty_Days)) {
                    if (presenter.currentPeriod != Period.LAST30DAYS) presenter.getRoomsHistory(Period.LAST30DAYS)
                }.also { if (presenter.currentPeriod == Period.LAST30DAYS) it.makeSelected() }
            }
        }
    }
}
