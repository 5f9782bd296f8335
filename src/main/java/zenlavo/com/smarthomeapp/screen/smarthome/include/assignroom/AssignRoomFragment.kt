/*
 * Lets the user put newly found devices into a room. It takes the device ids from its arguments,
 * hands them to a Moxy presenter each time its views are built, and shows the rooms the presenter
 * sends back in a vertical list. Room taps, the create-room row, the include-another-device and
 * go-home buttons and the back key all go to the presenter, which answers through the view methods
 * that replace the room list, show or hide a progress dialog and toast errors. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.room.SmartRoom
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAssignRoomBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class AssignRoomFragment : BaseFragment(), AssignRoomView,
    AssignRoomsAdapter.OnRoomClickListener {

    //region Constructor -----------------------------------------------------------------------------------------------
    companion object {
        private const val FOUND_DEVICES_KEY = "FOUND_DEVICES_KEY"

        /**
         * The only shown way to fill FOUND_DEVICES_KEY; a fragment built without it makes
         * foundDevicesIDs throw on first read.
         */
        fun create(foundDevicesIDs: ArrayList<String>): AssignRoomFragment {
            return AssignRoomFragment().apply {
                arguments = Bundle().apply { putSerializable(FOUND_DEVICES_KEY, foundDevicesIDs) }
            }
        }
    }
    //endregion --------------------------------------------------------------------------------------------------------

    //region Fields ---------------------------------------------------------------------------------------------------
    @Inject lateinit var presenterProvider: Lazy<AssignRoomPresenter>
    /**
     * moxyPresenter gets the presenter through the lazy provider, so presenterProvider must
     * already be set by inject() before the presenter is first read.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentAssignRoomBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments once, on first use, and cast back to the list that create stored.
     */
    private val foundDevicesIDs: ArrayList<String> by lazy { requireArguments().getSerializable(FOUND_DEVICES_KEY) as ArrayList<String> }
    private val roomsAdapter: AssignRoomsAdapter by lazy { AssignRoomsAdapter(requireContext(), this) }

    private var selectedRoom: SmartRoom? = null
    //endregion --------------------------------------------------------------------------------------------------------

    //region Lifecycle ------------------------------------------------------------------------------------------------
    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        _binding = FragmentAssignRoomBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once they are destroyed; the fragment
        // itself may live on.
        _binding = null
    }
    //endregion --------------------------------------------------------------------------------------------------------

    //region Init ----------------------------------------------------------------------------------------------------
    private fun initViews() {
        with(binding) {
            with(roomsRecyclerView) {
                adapter = roomsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(AssignRoomsItemDecoration(requireContext()))
            }
            includeNewDeviceButton.setOnClickListener {
                presenter.onIncludeDeviceClicked()
            }
            gohomeButton.setOnClickListener {
                presenter.onGoHomeClicked()
            }
        }
        // Runs on every onCreateView, so a recreated view initialises the presenter again with the
        // same ids.
        presenter.init(foundDevicesIDs)
    }
    //endregion --------------------------------------------------------------------------------------------------------

    //region AssignRoomView --------------------------------------------------------------------------------------------------------------
    override fun onRoomClick(room: SmartRoom) {
        selectedRoom = room
        // The presenter decides what happens with the chosen room.
        presenter.onRoomClicked(room)
    }

    override fun onCreateRoomClick() {
        presenter.onCreateRoomClicked()
    }

    /**
     * Replaces the whole list in the adapter; an empty list clears the rows.
     */
    override fun showRooms(rooms: ArrayList<SmartRoom>) {
        roomsAdapter.changeDataSet(rooms)
    }

    override fun showAssignProgress() {
        showProgressDialog(true, getString(R.string.assigning_device_to_room))
    }

    override fun hideAssignProgress() {
        showProgressDialog(false)
    }

    override fun showError(msg: Int) {
        toast(msg)
    }
    //endregion --------------------------------------------------------------------------------------------------------

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports the back press as handled, leaving the actual navigation to the
        // presenter.
        return true
    }
}
