/*
 * Shows a gateway's per-kWh price and currency, lets the user edit both, and sends them to the
 * presenter to save. The presenter drives loading through showProgressBar and showSettings, which
 * fills the fields. The price is edited in place: the edit icon or the Enter key switches between
 * a label and a text field, tracked by isEditMode. The currency comes from a CurrencyFragment
 * dialog whose choice returns through onActivityResult. The click and key handlers share
 * currentPrice and currentCurrency, which the save button reads.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.GatewaySettings
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentEnergySettingsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.hideKeyboard
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showKeyBoard
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.concurrency.CurrencyFragment

class EnergySettingsFragment : BaseFragment(), EnergySettingsView {

    /**
     * Created lazily by moxy from presenterProvider, so inject() must fill presenterProvider
     * before the presenter is first touched.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Lazy<EnergySettingsPresenter>

    /**
     * Both stay null until showSettings runs or the user picks or types a value; save needs both
     * to be non-null.
     */
    private var currentCurrency: CirculatingCurrency? = null
    private var currentPrice: Float? = null

    private var _binding: FragmentEnergySettingsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so only view callbacks
     * may use it.
     */
    private val binding: FragmentEnergySettingsBinding
        get() = _binding!!
    /**
     * Decides whether an icon click opens the editor or confirms the typed price.
     */
    private var isEditMode = false

    companion object {
        fun create(): EnergySettingsFragment {
            return EnergySettingsFragment()
        }
    }

    override fun inject() {
        ComponentManager.Settings.settingsComponent.inject(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergySettingsBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a destroyed view is not kept alive while the fragment lives on.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the currency dialog's result is handled, read from the extra "CONCURRENCY_CODE";
        // other request codes and cancelled results are ignored.
        if (requestCode == CurrencyFragment.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { intent ->
                    intent.extras?.let { bundle ->
                        bundle.getString("CONCURRENCY_CODE")?.let { code ->
                            val currency = CirculatingCurrency.getCurrencyByISO(code)
                            currentCurrency = currency
                            binding.concurrencyTextView.text = String.format(
                                getString(R.string.current_currency),
                                currency.name,
                                currency.symbol
                            )
                            // The price label is rebuilt with the new symbol, using 0 if no price
                            // is known yet.
                            binding.billTextView.text = String.format(
                                getString(R.string.kw_price),
                                currentPrice ?: 0f,
                                currentCurrency?.symbol ?: "$"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showSettings(gatewaySettings: GatewaySettings) {
        currentCurrency = gatewaySettings.currency
        currentPrice = gatewaySettings.kwhPrice
        // setText fires the TextWatcher below, which parses the text back into currentPrice.
        binding.billEditText.setText(currentPrice.toString())
        binding.concurrencyTextView.text = String.format(
            getString(R.string.current_currency),
            gatewaySettings.currency.name,
            gatewaySettings.currency.symbol

        )
        // The price is formatted to two decimals before going into the template, so 0.1234 shows
        // as "0.12".
        binding.billTextView.text =
            String.format(
                getString(R.string.kw_price),
                String.format("%.2f", gatewaySettings.kwhPrice),
                gatewaySettings.currency.symbol
            )

        // The containers were hidden by showProgressBar and are brought back here with a slide-in.
        showViews(binding.costContainer, binding.concurrencyContainer)
        animateSlideLeft(binding.costContainer, binding.concurrencyContainer)
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // Hides the content while loading so stale values are not shown under the spinner.
        hideViews(binding.costContainer, binding.concurrencyContainer)
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress(message: String?) {
        showProgressDialog(true, message)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press and leaves navigation to the presenter.
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.concurrencyContainer.setOnClickListener {
            // This fragment is passed as the target so the dialog's choice arrives through
            // onActivityResult.
            val fragment = CurrencyFragment.newInstance(
                concurrencyCode = "USD",
                targetFragment = this
            )
            fragment.show(parentFragmentManager, "FRAGMENT_CONCURRENCY")
        }

        // Enter, on key release, confirms the price like the icon's confirm branch. The listener
        // returns false, so the key event is not consumed.
        binding.billEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (!binding.billEditText.text.isNullOrBlank()) {
                    try {
                        // toFloat throws NumberFormatException on text such as "1,5" or "abc"; the
                        // catch keeps the editor open and isEditMode true.
                        currentPrice = binding.billEditText.text.toString().toFloat()
                        binding.billTextView.text = String.format(
                            getString(R.string.kw_price),
                            currentPrice?.toString() ?: "0.0",
                            currentCurrency?.symbol ?: "$"
                        )
                        binding.imageViewEditKwRate.animate().rotation(0f).setDuration(100).start()
                        binding.imageViewEditKwRate.setImageResource(R.drawable.ic_edit)
                        hideViews(binding.billEditText)
                        showViews(binding.billTextView)
                        animateSlideLeft(binding.billTextView)
                        requireActivity().hideKeyboard()
                        isEditMode = false
                    } catch (e: NumberFormatException) {
                        toast(getString(R.string.enter_correct_price))
                        isEditMode = true
                    }
                } else {
                    toast(getString(R.string.enter_kw_price))
                    isEditMode = true
                }
            }
            false
        }

        binding.imageViewEditKwRate.setOnClickListener {
            // First click opens the editor: the icon turns into a green apply mark, the label
            // gives way to the text field, and the keyboard is shown.
            if (!isEditMode) {
                it.animate().rotation(360f).setDuration(100).start()
                binding.imageViewEditKwRate.setImageResource(R.drawable.ic_apply_green)
                binding.imageViewEditKwRate.setColorFilter(getColor(R.color.colorGreen))
                hideViews(binding.billTextView)
                showViews(binding.billEditText)
                animateSlideLeft(binding.billEditText)

                binding.billEditText.requestFocus()
                requireActivity().showKeyBoard()
                isEditMode = true
            } else {
                // Second click confirms; empty or blank text keeps the editor open with a prompt.
                if (!binding.billEditText.text.isNullOrBlank()) {
                    try {
                        // Parsed before the editor closes, so an unparsable value keeps the editor
                        // open in edit mode, as the Enter key does.
                        currentPrice = binding.billEditText.text.toString().toFloat()
                        it.animate().rotation(0f).setDuration(100).start()
                        binding.imageViewEditKwRate.setImageResource(R.drawable.ic_edit)
                        binding.imageViewEditKwRate.setColorFilter(getColor(R.color.colorWhiteAlpha_50))
                        hideViews(binding.billEditText)
                        showViews(binding.billTextView)
                        animateSlideLeft(binding.billTextView)
                        requireActivity().hideKeyboard()
                        // The label shows the text as typed rather than the parsed number, so
                        // "0.150" stays "0.150".
                        binding.billTextView.text = String.format(
                            getString(R.string.kw_price),
                            binding.billEditText.text,
                            currentCurrency?.symbol ?: "$"
                        )
                        isEditMode = false
                    } catch (e: NumberFormatException) {
                        toast(getString(R.string.enter_correct_price))
                        isEditMode = true
                    }
                } else {
                    toast(getString(R.string.enter_kw_price))
                    isEditMode = true
                }
            }
        }

        binding.billEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. runCatching turns empty or unparsable text into null,
                // so currentPrice follows the field even before the user confirms.
                currentPrice = runCatching { s?.toString()?.toFloat() }.getOrNull()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.saveChangesButton.setOnClickListener {
            val price = currentPrice
            // Null here means the field is empty or unparsable, or no price has loaded or been
            // typed yet.
            if (price == null) {
                toast(getString(R.string.enter_kw_price))
                return@setOnClickListener
            } else {
                // If no currency is known, the click does nothing and shows no message.
                currentCurrency?.let { currency ->
                    requireActivity().hideKeyboard()
                    presenter.setGatewaySettings(price, currency)
                }
            }
        }
    }
}
