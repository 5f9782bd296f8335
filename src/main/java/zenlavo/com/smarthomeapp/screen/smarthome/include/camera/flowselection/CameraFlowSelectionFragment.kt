/*
 * Shows a bottom sheet offering two ways to add a camera and reports the choice back to the
 * fragment that opened it. The only entry point is show, which sets the calling fragment as target
 * before the sheet appears. Each button calls the matching FlowSelectionListener method on that
 * target and then closes the sheet.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.flowselection

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import zenlavo.com.smarthomeapp.databinding.FragmentCameraFlowSelectionBinding
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

class CameraFlowSelectionFragment : BaseMvpBottomSheetFragment() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The layout is inflated without a parent because it is handed straight to the dialog as
        // its content view.
        val binding = FragmentCameraFlowSelectionBinding.inflate(LayoutInflater.from(context))
        // If the target fragment does not implement FlowSelectionListener, the safe cast yields
        // null and nothing is reported, but the sheet still closes.
        binding.btnCameraIncludeWizard.setOnClickListener {
            (targetFragment as? FlowSelectionListener)?.onChooseSetupNewApCameraDevice()
            dismiss()
        }
        binding.btnManualSetup.setOnClickListener {
            (targetFragment as? FlowSelectionListener)?.onChooseAddConfiguredCameraDevice()
            dismiss()
        }
        binding.groupDeveloperInclusion.setVisible(false)
        // This must run before the parent lookup below, because binding.root has no parent until
        // it is placed in the dialog. That parent is then made transparent so the layout's own
        // background shows.
        dialog.setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    companion object {

        private const val TAG = "CameraFlowSelectionFragment"

        private const val REQUEST_CODE = 802

        /**
         * The request code is stored together with the target fragment, which is the object the
         * button handlers later cast to the listener.
         */
        private fun build(targetFragment: Fragment): CameraFlowSelectionFragment =
            CameraFlowSelectionFragment().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
            }

        fun show(fragmentManager: FragmentManager, fragment: Fragment) {
            build(fragment).show(fragmentManager, TAG)
        }
    }

    interface FlowSelectionListener {

        fun onChooseSetupNewApCameraDevice()

        fun onChooseAddConfiguredCameraDevice()

    }
}
