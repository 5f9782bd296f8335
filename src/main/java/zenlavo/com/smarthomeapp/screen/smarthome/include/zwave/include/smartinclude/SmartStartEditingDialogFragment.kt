/*
 * Dialog that edits a SmartStart entry title, prefilled from its arguments. It hands the trimmed
 * title to the target fragment's onActivityResult and then dismisses itself. The companion's show
 * sets the arguments and the target before showing, so the dialog is meant to be opened through
 * it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import zenlavo.com.smarthomeapp.databinding.DialogSmartSmartEdittingBinding

/**
 * Asks for the title of a SmartStart entry; the target fragment receives it under SET_TITLE_KEY with
 * REQUEST_TITLE_CODE. An empty title is not accepted.
 */
class SmartStartEditingDialogFragment : DialogFragment() {

    private var _binding: DialogSmartSmartEdittingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogSmartSmartEdittingBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title argument leaves the field empty, since TextView treats null text as empty.
        binding.editTextDeviceTitle.setText(arguments?.getString(SET_TITLE_KEY))
        binding.buttonApply.setOnClickListener {
            // Surrounding whitespace is cut, so an input of "  " becomes "" and the click is
            // ignored while the dialog stays open.
            val title = binding.editTextDeviceTitle.text?.toString()?.trim().orEmpty()
            if (title.isEmpty()) return@setOnClickListener
            // With no target fragment the result is dropped, but the dialog is still dismissed.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(SET_TITLE_KEY, title))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object {
        private const val TAG = "SMART_START_EDITING"
        const val SET_TITLE_KEY = "SET_TITLE_KEY"
        const val REQUEST_TITLE_CODE = 3223

        fun show(title: String?, fragmentManager: FragmentManager, targetFragment: Fragment) {
            val dialog = SmartStartEditingDialogFragment()
            dialog.arguments = Bundle().apply { putString(SET_TITLE_KEY, title) }
            dialog.setTargetFragment(targetFragment, REQUEST_TITLE_CODE)
            dialog.show(fragmentManager, TAG)
        }
    }
}
