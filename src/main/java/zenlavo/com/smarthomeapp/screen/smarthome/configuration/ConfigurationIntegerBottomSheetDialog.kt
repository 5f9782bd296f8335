/*
 * Shows a bottom sheet for editing one integer configuration value and hands a valid entry back to
 * the fragment that opened it. newInstance packs the Configuration and optional current value into
 * the arguments and sets the caller as target fragment; setupDialog fills the layout from those
 * arguments and wires the apply button; apply parses and range-checks the input before calling
 * onIntegerItemClick and dismissing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenlavo.gateway.model.device.Configuration
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.BottomSheetConfigurationIntegerBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

/**
 * Sheet for an INTEGER parameter: the range, the current value and an input. A value inside the
 * range (bounds included) goes to the target fragment (a ConfigurationAdapter.IntegerClickListener);
 * anything else is refused with a message, as in the list's own integer rows.
 */
class ConfigurationIntegerBottomSheetDialog : BaseMvpBottomSheetFragment() {

    companion object {
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        private const val CURRENT_CONFIGURATION_KEY = "CURRENT_CONFIGURATION_KEY"

        fun <T> newInstance(
            listener: T,
            configuration: Configuration,
            currentConfiguration: CurrentConfiguration?
        ) where T : Fragment, T : ConfigurationAdapter.IntegerClickListener =
            ConfigurationIntegerBottomSheetDialog().apply {
                arguments = bundleOf(
                    CONFIGURATION_KEY to configuration,
                    CURRENT_CONFIGURATION_KEY to currentConfiguration
                )
                // The listener is kept only as target fragment; apply finds it again through
                // targetFragment.
                setTargetFragment(listener, 0)
            }
    }

    private var _binding: BottomSheetConfigurationIntegerBinding? = null
    /**
     * Throws if read before setupDialog inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Read on first use; the cast throws if the arguments lack a Configuration, while the current
     * value may be absent and then stays null.
     */
    private val configuration by lazy { requireArguments().getSerializable(CONFIGURATION_KEY) as Configuration }
    private val currentConfiguration by lazy {
        requireArguments().getSerializable(CURRENT_CONFIGURATION_KEY) as? CurrentConfiguration
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = BottomSheetConfigurationIntegerBinding.inflate(LayoutInflater.from(requireContext()))
        with(binding) {
            textViewOverview.text = configuration.itemTitle
            textViewDescription.text = configuration.description
            imageViewShowMore.setOnClickListener {
                textViewDescription.visibility =
                    if (textViewDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            textViewMaxValue.text = String.format(getString(R.string.max_value), configuration.maxValue)
            textViewMinValue.text = String.format(getString(R.string.min_value), configuration.minValue)
            if (configuration.unit.isNotBlank()) {
                textViewUnit.text = configuration.unit
            }
            currentConfiguration?.let { currentValueTextView.text = it.value.toString() }
            imageViewApply.setOnClickListener { apply() }
        }
        // The parent only exists once the content view is set, so the background change must come
        // after setContentView, or the cast would fail on null.
        dialog.setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    private fun apply() {
        // toIntOrNull yields null for empty text, letters, surrounding spaces or numbers beyond
        // Int range, all of which take the first branch.
        val value = binding.editTextValue.text.toString().toIntOrNull()
        when {
            value == null -> toast(getString(R.string.incorrect_value_error))
            // Both bounds are allowed: with min 0 and max 99, 0 and 99 pass, while 100 or -1 shows
            // the range message.
            value < configuration.minValue || value > configuration.maxValue -> toast(
                String.format(
                    getString(R.string.incorrect_value_range_error),
                    configuration.minValue, configuration.maxValue
                )
            )
            else -> {
                (targetFragment as? ConfigurationAdapter.IntegerClickListener)?.onIntegerItemClick(configuration, value)
                // The sheet closes only after a valid value, and does so even when the target
                // fragment is not an IntegerClickListener and nothing is sent.
                dismiss()
            }
        }
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
