/*
 * Shows a dialog where the user enters a configuration number, a value and a bit width of 1, 2 or
 * 4. On apply, both fields are parsed as Int and the checked radio button is mapped to the width.
 * The three extras then go to the target fragment's onActivityResult before the dialog is
 * dismissed. Any parse failure or missing width shows a toast and leaves the dialog open.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import moxy.MvpAppCompatDialogFragment
import zenlavo.com.smarthomeapp.R

class ManualConfigurationDialogFragment : MvpAppCompatDialogFragment() {

    private lateinit var sizeRadioGroup: RadioGroup
    private lateinit var numberEditText: EditText
    private lateinit var valueEditText: EditText
    private lateinit var applyImageView: ImageView

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, to stretch it to full width and
        // set its background drawable.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_12_dp_primary_color))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_manual_configuration, container, false)
        sizeRadioGroup = view.findViewById(R.id.size_radio_group)
        numberEditText = view.findViewById(R.id.edit_text_number)
        valueEditText = view.findViewById(R.id.edit_text_value)
        applyImageView = view.findViewById(R.id.button_apply)

        applyImageView.setOnClickListener {
            val intent = Intent()
            try {
                // Blank or non-numeric text, or a number outside Int range, throws
                // NumberFormatException; for example "12" gives 12, while "" goes to the toast.
                val number = numberEditText.text.toString().toInt()
                val value = valueEditText.text.toString().toInt()
                // When no button is checked the id is -1, so the else branch throws and the same
                // toast path as bad numbers is used.
                val size = when(sizeRadioGroup.checkedRadioButtonId) {
                    R.id.radio_button_one_bit -> 1
                    R.id.radio_button_two_bits -> 2
                    R.id.radio_button_four_bits -> 4
                    else -> throw NumberFormatException("Incorrect value")
                }
                intent.putExtra(ARG_NUMBER, number)
                intent.putExtra(ARG_VALUE, value)
                intent.putExtra(ARG_SIZE, size)
                // The result goes straight to the target fragment, tagged with the request code
                // set in newInstance.
                targetFragment?.onActivityResult(REQUEST_CONFIGURATION, Activity.RESULT_OK, intent)
                dismiss()
            } catch (e: NumberFormatException) {
                Toast.makeText(requireContext(), getString(R.string.incorrect_value_error), Toast.LENGTH_SHORT).show()
            }
        }

        return view
    }

    companion object {
        const val REQUEST_CONFIGURATION = 303003031
        const val TAG = "MANUAL_CONFIGURATION"

        const val ARG_NUMBER = "ARG_NUMBER"
        const val ARG_VALUE = "ARG_VALUE"
        const val ARG_SIZE = "ARG_SIZE"

        /**
         * Registers the caller as the target with REQUEST_CONFIGURATION, so the apply handler can
         * return its result there.
         */
        fun newInstance(targetFragment: Fragment): ManualConfigurationDialogFragment {
            val fragment = ManualConfigurationDialogFragment()
            fragment.setTargetFragment(targetFragment, REQUEST_CONFIGURATION)
            return fragment
        }
    }
}
