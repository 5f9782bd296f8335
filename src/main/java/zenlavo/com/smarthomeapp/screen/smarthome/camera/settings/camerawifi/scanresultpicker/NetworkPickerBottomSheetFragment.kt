/*
 * Shows a full-screen dialog listing scanned Wi-Fi networks and reports the one the user taps back
 * to the fragment that opened it. Callers go through show, which stores the list as a serializable
 * argument and sets the caller as target fragment. onViewCreated reads the list back and feeds it
 * to the adapter, whose click callback notifies the target and closes the dialog.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.scanresultpicker

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.smartcamera.usecase.ScanResult
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment

class NetworkPickerBottomSheetFragment : BaseMvpFullScreenDialogFragment() {

    override val layoutRes: Int = R.layout.bottomsheet_change_camera_wifi_pick_networl

    private lateinit var rvItems: RecyclerView
    private lateinit var btnCancel: Button

    /**
     * Lazy and nullable: if the argument is missing or is not a list, the adapter is never filled
     * and the screen stays empty.
     */
    private val scanResults: List<ScanResult>? by lazy {
        arguments?.getSerializable(ARG_SCAN_RESULTS) as? List<ScanResult>
    }

    private val scanResultsAdapter by lazy {
        // The target fragment must implement NetworkPickListener, otherwise this cast throws when
        // a row is tapped.
        ScanResultsAdapter { scanResult ->
            (targetFragment as NetworkPickListener).onNetworkPicked(scanResult)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvItems = view.findViewById(R.id.rv_scan_results)
        btnCancel = view.findViewById(R.id.btn_cancel)
        with(rvItems) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = scanResultsAdapter
        }
        scanResults?.let {
            scanResultsAdapter.changeDataSet(it)
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }
    companion object {

        private const val ARG_SCAN_RESULTS = "ARG_SCAN_RESULTS"
        private const val TAG = "Net"
        private const val REQUEST_CODE = 50

        /**
         * Takes an ArrayList rather than a List because putSerializable needs a Serializable
         * value.
         */
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, scanResults: ArrayList<ScanResult>) {
            val instance = NetworkPickerBottomSheetFragment().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putSerializable(ARG_SCAN_RESULTS, scanResults)
                }
            }
            instance.show(fragmentManager, TAG)
        }
    }

    interface NetworkPickListener {
        fun onNetworkPicked(scanResult: ScanResult)
    }
}
