/*
 * Shows a bottom sheet listing a configuration's options and reports the chosen one to the
 * fragment that opened it. newInstance stores the Configuration and optional current value in the
 * arguments and sets the caller as target fragment; setupDialog fills the header and hands the
 * options and current value to a ConfigurationOptionsAdapter, passing the sheet itself as its
 * OptionClickListener. Each callback forwards to the target fragment and closes the sheet.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.device.Configuration
import com.zenlavo.gateway.model.device.Option
import zenlavo.com.smarthomeapp.databinding.BottomSheetConfigurationOptionBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

/**
 * Sheet with the options of an OPTION or BIT_MASK parameter; the chosen option goes to the target
 * fragment (a ConfigurationAdapter.OptionClickListener) and the sheet closes.
 */
class ConfigurationOptionBottomSheetDialog : BaseMvpBottomSheetFragment(),
    ConfigurationOptionsAdapter.OptionClickListener {

    companion object {
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        private const val CURRENT_CONFIGURATION_KEY = "CURRENT_CONFIGURATION_KEY"

        fun <T> newInstance(
            listener: T,
            configuration: Configuration,
            currentConfiguration: CurrentConfiguration?
        ) where T : Fragment, T : ConfigurationAdapter.OptionClickListener =
            ConfigurationOptionBottomSheetDialog().apply {
                arguments = bundleOf(
                    CONFIGURATION_KEY to configuration,
                    CURRENT_CONFIGURATION_KEY to currentConfiguration
                )
                setTargetFragment(listener, 0)
            }
    }

    private var _binding: BottomSheetConfigurationOptionBinding? = null
    private val binding get() = _binding!!

    /**
     * The cast throws if the Configuration argument is missing; a missing current value yields
     * null instead.
     */
    private val configuration by lazy { requireArguments().getSerializable(CONFIGURATION_KEY) as Configuration }
    private val currentConfiguration by lazy {
        requireArguments().getSerializable(CURRENT_CONFIGURATION_KEY) as? CurrentConfiguration
    }

    /**
     * Looked up on each use; null when there is no target fragment or it does not implement
     * OptionClickListener, and then callbacks forward nothing.
     */
    private val listener get() = targetFragment as? ConfigurationAdapter.OptionClickListener

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = BottomSheetConfigurationOptionBinding.inflate(LayoutInflater.from(requireContext()))
        with(binding) {
            textViewOverview.text = configuration.itemTitle
            textViewDescription.text = configuration.description
            imageViewShowMore.setOnClickListener {
                textViewDescription.visibility =
                    if (textViewDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            recyclerViewConfigurationOptions.layoutManager = LinearLayoutManager(requireContext())
            // The sheet passes itself as the adapter's listener; its onOptionClick and
            // onBitmaskClick below forward the choice.
            recyclerViewConfigurationOptions.adapter = ConfigurationOptionsAdapter(this@ConfigurationOptionBottomSheetDialog)
                .apply { changeDataSet(configuration.options, currentConfiguration) }
        }
        // setContentView has to come first because the container whose background is cleared is
        // the root's parent, which is null until then.
        dialog.setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionClick(option: Option) {
        listener?.onOptionItemClick(configuration, option.value)
        dismiss()
    }

    override fun onBitmaskClick(option: Option) {
        // An option without a bit sends nothing, yet the sheet still closes.
        option.bit?.let { listener?.onBitMaskItemClick(configuration, option.value, it) }
        dismiss()
    }
}
