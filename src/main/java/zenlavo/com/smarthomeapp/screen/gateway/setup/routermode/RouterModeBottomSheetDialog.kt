/*
 * Bottom sheet that lets the user pick router or repeater mode and returns the choice to the
 * fragment that opened it. show() creates a fresh instance, puts the current mode into its
 * arguments and registers the caller as target fragment. setupDialog then inflates the layout,
 * marks the current mode's button as selected and wires the click handlers. A click builds an
 * Intent holding the chosen RouterMode under ROUTER_MODE_ARGS, calls the target's onActivityResult
 * with REQUEST_CODE and RESULT_OK, and then dismisses the sheet.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.smarthome.routerutil.model.RouterMode

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentRouterModeBottonSheetBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

/**
 * Dialog window the showing for changing router mode
 */
class RouterModeBottomSheetDialog : BaseMvpBottomSheetFragment() {

    private var _binding: FragmentRouterModeBottonSheetBinding? = null
    /**
     * Valid only between setupDialog and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Read once on first use; throws if no arguments were supplied or the stored mode is missing,
     * because the cast is to a non-null RouterMode.
     */
    private val currentRouterMode: RouterMode by lazy {
        requireArguments().getSerializable(ROUTER_MODE_ARGS) as RouterMode
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        _binding = FragmentRouterModeBottonSheetBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        // Runs before the view is attached to the dialog, so texts, selection and listeners are
        // ready when it first appears.
        initViews()

        // Set content view
        dialog.setContentView(binding.root)

        // Set transparent bg
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        val appName = getString(R.string.app_brand_name)

        // Set description of mode
        binding.vRouterModeText.text = getString(R.string.router_mode_description, appName)
        binding.vRepeaterModeText.text =
            getString(R.string.repeater_mode_description, appName)

        // Set router mode
        when (currentRouterMode) {
            // For modes other than ROUTER and REPEATER, neither button is preselected.
            RouterMode.ROUTER -> {
                binding.buttonRouterMode.isSelected = true
            }

            RouterMode.REPEATER -> {
                binding.buttonRepeaterMode.isSelected = true
            }

            else -> {}
        }

        binding.buttonRouterMode.setOnClickListener {
            onRouterModeClick(it)
        }
        binding.buttonRepeaterMode.setOnClickListener {
            onRepeaterModeClick(it)
        }
    }

    private fun onRouterModeClick(view: View) {
        val resultIntent = Intent()
        resultIntent.putExtra(ROUTER_MODE_ARGS, RouterMode.ROUTER)
        // Safe call: if no target fragment is set, the choice is dropped but the sheet still
        // closes.
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, resultIntent)
        dismiss()
    }

    private fun onRepeaterModeClick(view: View) {
        val resultIntent = Intent()
        resultIntent.putExtra(ROUTER_MODE_ARGS, RouterMode.REPEATER)
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, resultIntent)
        dismiss()
    }

    /**
     * Builds and shows a new instance; the instance this is called on is not itself displayed.
     */
    fun show(fragmentManager: FragmentManager, targetFragment: Fragment, currentMode: RouterMode) {

        val instance = RouterModeBottomSheetDialog()
        val args = Bundle()
        args.putSerializable(ROUTER_MODE_ARGS, currentMode)
        instance.arguments = args
        instance.setTargetFragment(targetFragment, REQUEST_CODE)
        instance.show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "ROUTER_BOTTOM_SHEET"
        const val ROUTER_MODE_ARGS = "ROUTER_MODE_ARGS"
        /**
         * The target fragment matches this code in onActivityResult to tell this result apart from
         * other sheets' results.
         */
        const val REQUEST_CODE = 144193
    }
}
