/*
 * Shows the configurable parameters of one device and sends the values the user picks to the
 * presenter. newInstance stores the device id, and onCreateView inflates the binding, wires the
 * list and click listeners, then starts the presenter with that id. The presenter calls back into
 * the two showConfiguration overloads: first the parameter definitions, then the current values
 * keyed by Int. Tapping a row opens a bottom sheet. Picked values come back through the listener
 * callbacks or through onActivityResult, and each valid one ends in presenter.applyConfiguration.
 * The binding only exists between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlavo.gateway.model.device.Configuration
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentDeviceConfigurationBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class DeviceConfigurationFragment : BaseFragment(),
    DeviceConfigurationView,
    ConfigurationAdapter.OptionClickListener,
    ConfigurationAdapter.IntegerClickListener,
    PreviewConfigurationAdapter.ConfigurationClickListener {

  companion object {

    private const val DEVICE_ID_KEY = "DEVICE_ID_KEY"

    // Request codes of the dialogs that return a configuration value
    private const val REQUEST_CODE_MANUAL = 303003031
    private const val REQUEST_CODE_OPTIONS = 33323
    private const val REQUEST_CODE_INTEGER = 4848348

    fun newInstance(deviceId: String): DeviceConfigurationFragment =
        DeviceConfigurationFragment().apply {
          arguments = Bundle().apply {
            putString(DEVICE_ID_KEY, deviceId)
          }
        }
  }

  /**
   * Set to null in onDestroyView, so the binding getter below throws if view code runs outside the
   * view's lifetime.
   */
  private var _binding: FragmentDeviceConfigurationBinding? = null

  @Inject
  lateinit var presenterProvider: Lazy<DeviceConfigurationPresenter>
  private lateinit var previewConfigurationAdapter: PreviewConfigurationAdapter

  /**
   * The presenter is built through the Lazy provider, so presenterProvider must be injected before
   * presenter is first read, or the lateinit access throws.
   */
  private val presenter: DeviceConfigurationPresenter by moxyPresenter {
    presenterProvider.get()
  }

  private val binding get() = _binding!!

  private val deviceId: String by lazy {
    // The non-null assertion makes any instance created without newInstance throw when deviceId is
    // first read.
    requireArguments().getString(DEVICE_ID_KEY)!!
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentDeviceConfigurationBinding.inflate(inflater, container, false)
    // Has to come after _binding is assigned, because initViews reads binding and also starts the
    // presenter.
    initViews()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun inject() {
    ComponentManager.SmartHome.smartHomeComponent.inject(this)
  }

  /**
   * Every extra defaults to -1, which stands for missing, so a result whose real value, size or
   * number is -1 is dropped. The request codes differ, so at most one of the three blocks acts on
   * a given result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_CODE_OPTIONS &&
        resultCode == Activity.RESULT_OK &&
        data != null) {
      val value = data.getIntExtra("ARG_VALUE", -1)
      val size = data.getIntExtra("ARG_SIZE", -1)
      val number = data.getIntExtra("ARG_NUMBER", -1)
      val optionBit = data.getIntExtra("ARG_OPTION_BIT", -1)
      // An options result that carries ARG_OPTION_BIT is a bit-mask choice and goes to the
      // four-argument overload. Without it, the three-argument one is used.
      if (optionBit != -1) {
        if (value != -1 && size != -1 && number != -1) {
          presenter.applyConfiguration(number, value, size, optionBit)
        }
      } else {
        if (value != -1 && size != -1 && number != -1) {
          presenter.applyConfiguration(number, value, size)
        }
      }
    }

    if (requestCode == REQUEST_CODE_MANUAL &&
        resultCode == Activity.RESULT_OK &&
        data != null) {
      val value = data.getIntExtra("ARG_VALUE", -1)
      val size = data.getIntExtra("ARG_SIZE", -1)
      val number = data.getIntExtra("ARG_NUMBER", -1)
      if (value != -1 && size != -1 && number != -1) {
        presenter.applyConfiguration(number, value, size)
      }
    }

    if (requestCode == REQUEST_CODE_INTEGER &&
        resultCode == Activity.RESULT_OK &&
        data != null) {
      // The integer dialog returns its data under ARG_INTEGER_ keys, not the ARG_ keys the other
      // two dialogs use.
      val value = data.getIntExtra("ARG_INTEGER_VALUE", -1)
      val size = data.getIntExtra("ARG_INTEGER_SIZE", -1)
      val number = data.getIntExtra("ARG_INTEGER_NUMBER", -1)
      if (value != -1 && size != -1 && number != -1) {
        presenter.applyConfiguration(number, value, size)
      }
    }
  }

  override fun showConfiguration(configurations: List<Configuration>) {
    // The adapter gets the full list. The header below is filled from the first element only.
    previewConfigurationAdapter.changeDataSet(configurations)

    // For an empty list, the adapter is still updated and the header keeps whatever it showed
    // before.
    val configuration = configurations.firstOrNull() ?: return
    binding.apply {
      textViewDeviceTitle.text = configuration.deviceTitle
      textViewPdfUrl.apply {
        text = getString(R.string.documentation)
        setOnClickListener {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(configuration.pdfUrl))
          val packageManager = requireActivity().packageManager
          // Checks that some app can open the parsed pdfUrl before calling startActivity. If none
          // can, a toast is shown instead.
          if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
          } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_browser_found),
                Toast.LENGTH_SHORT,
            ).show()
          }
        }
      }

      // Using the fragment as the Glide context ties the image request to this fragment's
      // lifecycle.
      Glide.with(this@DeviceConfigurationFragment)
          .load(configuration.imageUrl)
          .into(binding.imageViewDevice)
    }
  }

  override fun showConfiguration(currentConfigurations: Map<Int, CurrentConfiguration>) {
    // Current values are passed to the same adapter that holds the definitions, keyed by Int.
    previewConfigurationAdapter.changeDataSet(currentConfigurations)
  }

  override fun onConfigurationClick(
      configuration: Configuration,
      currentConfiguration: CurrentConfiguration?,
  ) {
    // OPTION and BIT_MASK share one option sheet and INTEGER gets its own. Any other type string
    // opens nothing.
    when (configuration.type) {
      "OPTION", "BIT_MASK" -> {
        ConfigurationOptionBottomSheetDialog
            .newInstance(this, configuration, currentConfiguration)
            .show(parentFragmentManager, "CONFIGURATION_BOTTOM_SHEET")
      }
      "INTEGER" -> {
        ConfigurationIntegerBottomSheetDialog
            .newInstance(this, configuration, currentConfiguration)
            .show(parentFragmentManager, "CONFIGURATION_INTEGER_BOTTOM_SHEET")
      }
      else -> {}
    }
  }

  override fun onOptionItemClick(configuration: Configuration, optionValue: Int) {
    presenter.applyConfiguration(
        configuration.number,
        optionValue,
        configuration.itemSize,
    )
  }

  /**
   * The bit goes through as the fourth argument, the same path as an options result that has
   * ARG_OPTION_BIT.
   */
  override fun onBitMaskItemClick(configuration: Configuration, value: Int, bit: Int) {
    presenter.applyConfiguration(
        configuration.number,
        value,
        configuration.itemSize,
        bit
    )
  }

  override fun onIntegerItemClick(configuration: Configuration, value: Int) {
    presenter.applyConfiguration(
        configuration.number,
        value,
        configuration.itemSize,
    )
  }

  override fun showRemainingSettingsText() {
    binding.textViewLoadConfigurations.text =
        getString(R.string.load_remaining_current_settings)
  }

  override fun showRefreshConfigurationsText() {
    binding.textViewLoadConfigurations.text =
        getString(R.string.refresh_current_configurations)
  }

  override fun showMessage(message: String) {
    toast(message)
  }

  override fun showProgressDialog(message: String) {
    showProgressDialog(true, message, true)
  }

  override fun setProgressDialogMessage(message: String) {
    setMessageToExistingProgressDialog(message)
  }

  override fun hideProgressDialog() {
    showProgressDialog(false)
  }

  override fun showEmptyState() {
    binding.apply {
      textViewPdfUrl.visibility = View.GONE
      emptyStateTextView.visibility = View.VISIBLE
      textViewLoadConfigurations.visibility = View.GONE
    }
  }

  /**
   * Returns true in every case and leaves the actual back action to the presenter.
   */
  override fun onBackPressed(): Boolean {
    presenter.onBackPressed()
    return true
  }

  private fun initViews() {
    binding.apply {
      // Each tap asks the presenter to load current values again. The presenter switches this
      // label between the remaining-settings and refresh texts.
      textViewLoadConfigurations.setOnClickListener {
        presenter.loadCurrentConfigurations()
      }

      imageViewManualConfiguration.setOnClickListener {
        ManualConfigurationDialogFragment
            .newInstance(this@DeviceConfigurationFragment)
            .show(
                parentFragmentManager,
                "MANUAL_CONFIGURATION"
            )
      }

      // The adapter is a lateinit, so showConfiguration must not run before this assignment.
      previewConfigurationAdapter = PreviewConfigurationAdapter(this@DeviceConfigurationFragment)
      configurationRecyclerView.apply {
        adapter = previewConfigurationAdapter
        addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            )
        )
        layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
      }
    }
    // Runs last, after the adapter is assigned, so presenter callbacks into showConfiguration find
    // it initialised.
    presenter.init(deviceId)
  }
}
