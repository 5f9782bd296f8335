/*
 * Bottom sheet dialog that lists the devices of one room in a two-column grid. show() stores the
 * room id in the fragment arguments, onStart hands it to the Moxy presenter, and the presenter
 * answers through showRoomDevices. That call fills the adapter created in setupDialog, so
 * setupDialog must run first, because the adapter is lateinit.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import moxy.presenter.InjectPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesItemDecoration

class DevicesBottomSheetFragment : BaseMvpBottomSheetFragment(), DevicesBottomSheetView {

    @InjectPresenter
    lateinit var presenter: DevicesBottomSheetPresenter

    /**
     * Read once, lazily, from the arguments. It is null when the fragment was built without
     * show(), and then no devices are loaded.
     */
    private val roomId: String? by lazy {
        arguments?.getString(DEVICES_ARGS_KEY)
    }

    private lateinit var roomsDevicesAdapter: RoomDevicesAdapter

    private var devicesRecyclerView: RecyclerView? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_room_devices_bottom_sheet, null)

        // context!! throws if the fragment is not attached. The list starts empty and is filled by
        // showRoomDevices.
        roomsDevicesAdapter = RoomDevicesAdapter(context!!, arrayListOf())
        view.findViewById<RecyclerView>(R.id.devices_recycler_view).apply {
            adapter = roomsDevicesAdapter
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                DevicesItemDecoration(context)
            )
        }.let {
            devicesRecyclerView = it
        }
        // Making the dialog's parent container transparent lets the inflated layout's own
        // background show.
        dialog.setContentView(view)
        (view.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                view.context, android.R.color.transparent
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the device list is looked up again each time the sheet becomes
        // visible.
        roomId?.let {
            presenter.init(it)
        }
    }

    override fun showRoomDevices(devices: List<SmartDevice>) {
        roomsDevicesAdapter.setDevices(devices)
    }

    companion object {
        const val TAG = "DEVICES_BOTTOM_SHEET"

        private const val DEVICES_ARGS_KEY = "DEVICES_ARGS_KEY"

        private fun build(roomId: String): DevicesBottomSheetFragment {
            val fragment = DevicesBottomSheetFragment()
            val args = Bundle()
            args.putString(DEVICES_ARGS_KEY, roomId)
            fragment.arguments = args
            return fragment
        }

        fun show(
            fragmentManager: FragmentManager,
            roomId: String
        ) {
            build(roomId)
                .show(fragmentManager, TAG)
        }
    }
}
