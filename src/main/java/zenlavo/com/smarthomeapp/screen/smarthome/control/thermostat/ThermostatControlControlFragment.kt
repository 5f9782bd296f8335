/*
 * Shows a bottom-sheet dialog for one thermostat, named by an id in the fragment arguments, and
 * forwards taps on its power, mode, fan and temperature controls to a presenter. Dagger supplies
 * the presenter through a lazy provider, and Moxy obtains it through the @ProvidePresenter method.
 * The presenter calls back through the view methods here to toggle the progress bar, tint the
 * active mode and fan icons, and fill in the temperature. Views are looked up in setupDialog, so
 * every view callback depends on that having run first. Temperature entries are accepted only as
 * whole numbers from 17 to 30.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import com.zenlavo.gateway.model.device.Thermostat

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

class ThermostatControlControlFragment : BaseMvpBottomSheetFragment(), ThermostatControlView {

    /**
     * Dagger fills this in the init block. Because it is lazy, the presenter is created only when
     * providePresenter calls get().
     */
    @Inject
    lateinit var daggerPresenter: dagger.Lazy<ThermostatControlPresenter>

    /**
     * Moxy's binder sets this from providePresenter. All click listeners and
     * setEnabledTempControllers read it.
     */
    @InjectPresenter
    lateinit var presenter: ThermostatControlPresenter

    private lateinit var stateImageView: ImageView
    private lateinit var autoImageView: ImageView
    private lateinit var fanOnlyImageview: ImageView
    private lateinit var coolImageView: ImageView
    private lateinit var heatImageView: ImageView

    private lateinit var autoLowImageView: ImageView
    private lateinit var lowImageView: ImageView
    private lateinit var autoHighImageView: ImageView
    private lateinit var mediumImageView: ImageView
    private lateinit var highImageView: ImageView

    private lateinit var progressBar: ProgressBar

    private lateinit var stateTextView: TextView

    private lateinit var temperatureTitle: TextView
    private lateinit var currentTemperatureEditText: EditText
    private lateinit var applyTempImageView: ImageView

    /**
     * Read once, on first access. It is null if the fragment was built without the argument, and
     * that null is passed to presenter.init as is.
     */
    private val thermostatId: String? by lazy {
        arguments?.getString(THERMOSTAT_ARG)
    }

    @ProvidePresenter
    fun providePresenter(): ThermostatControlPresenter {
        return daggerPresenter.get()
    }

    /**
     * Runs at construction, before Moxy asks for the presenter, so daggerPresenter is already set
     * when providePresenter is called.
     */
    init {
        ComponentManager.Gateway.getGatewayComponent().inject(this)
    }

    companion object {

        private const val THERMOSTAT_ARG = "THERMOSTAT_ARG"

        private const val TAG = "ThermostatControlControlFragment"

        /**
         * Private so that callers go through show, which always supplies the id argument.
         */
        private fun newInstance(thermostatId: String): ThermostatControlControlFragment {
            val fragment = ThermostatControlControlFragment()
            val args = Bundle()
            args.putString(THERMOSTAT_ARG, thermostatId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Throws IllegalArgumentException if fragmentManager is null. TAG is the fragment's tag in
         * that manager.
         */
        fun show(fragmentManager: FragmentManager?, thermostatId: String) {
            newInstance(thermostatId).show(requireNotNull(fragmentManager),
                TAG
            )
        }
    }

    /**
     * Builds the sheet content each time the dialog is set up. It inflates the layout, hands the
     * id to the presenter, binds the views, then wires the listeners.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.fragment_thermostat_bottom_sheet, null)
        presenter.init(thermostatId)

        stateImageView = contentView.findViewById(R.id.turn_on_image_view)

        heatImageView = contentView.findViewById(R.id.heat_image_view)
        coolImageView = contentView.findViewById(R.id.cool_image_view)
        autoImageView = contentView.findViewById(R.id.auto_image_view)

        autoLowImageView = contentView.findViewById(R.id.auto_low_image_view)
        autoHighImageView = contentView.findViewById(R.id.auto_high_image_view)
        progressBar = contentView.findViewById(R.id.progress_bar)

        highImageView = contentView.findViewById(R.id.high_image_view)
        lowImageView = contentView.findViewById(R.id.low_image_view)
        mediumImageView = contentView.findViewById(R.id.medium_image_view)

        fanOnlyImageview = contentView.findViewById(R.id.fan_only_image_view)
        stateTextView = contentView.findViewById(R.id.turn_status_text_view)

        temperatureTitle = contentView.findViewById(R.id.temperature_title)
        currentTemperatureEditText = contentView.findViewById(R.id.current_temperature_text_view)
        applyTempImageView = contentView.findViewById(R.id.apply_image_view)

        // Acts as a power toggle. Any mode other than OFF, including a null thermostat, is
        // switched to OFF. Only a known thermostat that is already OFF is switched to AUTO.
        stateImageView.setOnClickListener {
            val thermostat = presenter.getThermostat()
            if (thermostat?.mode != Thermostat.Mode.OFF) {
                presenter.updateMode(Thermostat.Mode.OFF)
            } else {
                presenter.updateMode(Thermostat.Mode.AUTO)

            }
        }

        heatImageView.setOnClickListener {
            presenter.updateMode(Thermostat.Mode.HEAT)
        }

        coolImageView.setOnClickListener {
            presenter.updateMode(Thermostat.Mode.COOL)
        }

        autoImageView.setOnClickListener {
            presenter.updateMode(Thermostat.Mode.AUTO)
        }

        fanOnlyImageview.setOnClickListener {
            presenter.updateMode(Thermostat.Mode.FAN)
        }

        // Each fan icon maps to exactly one Thermostat.Fan value. Icon tints change only through
        // clearFans and the matching show...Fun methods, not here.
        autoLowImageView.setOnClickListener {
            presenter.updateFan(Thermostat.Fan.AUTO_LOW)
        }

        autoHighImageView.setOnClickListener {
            presenter.updateFan(Thermostat.Fan.AUTO_HIGH)
        }

        highImageView.setOnClickListener {
            presenter.updateFan(Thermostat.Fan.HIGH)
        }

        lowImageView.setOnClickListener {
            presenter.updateFan(Thermostat.Fan.LOW)
        }

        mediumImageView.setOnClickListener {
            presenter.updateFan(Thermostat.Fan.MEDIUM)
        }

        // Parses the field as an integer. Values out of range, such as 16 or 31, and unparsable
        // text, such as "21.5" or an empty field, all end in the same toast. Only 17..30 reaches
        // the presenter.
        applyTempImageView.setOnClickListener {
            try {
                val temp = currentTemperatureEditText.text.toString().toInt()

                if (temp > 30 || temp < 17) {
                    showError(getString(R.string.temperature_error))
                } else {
                    presenter.updateTemperatureInCelcius(temp)
                }

            } catch (e: NumberFormatException) {
                showError(getString(R.string.temperature_error))
            }
        }

        // Applies the same validation when Enter is pressed. Returning false leaves the key event
        // unconsumed, so the EditText still handles it.
        currentTemperatureEditText.setOnKeyListener { _, keyCode, _ ->

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                try {
                    val temp = currentTemperatureEditText.text.toString().toInt()

                    if (temp > 30 || temp < 17) {
                        showError(getString(R.string.temperature_error))
                    } else {
                        presenter.updateTemperatureInCelcius(temp)
                    }

                } catch (e: NumberFormatException) {
                    showError(getString(R.string.temperature_error))
                }
            }
            false
        }

        // The content's parent exists only after setContentView, so the transparent background
        // must be set after this call. This lets the layout's own background show through.
        dialog.setContentView(contentView)
        ((contentView.parent) as View).setBackgroundColor(
            ContextCompat.getColor(contentView.context, android.R.color.transparent)
        )
    }

    /**
     * Sets VISIBLE only when the bar is not already shown. isShown is also false while any
     * ancestor is hidden.
     */
    override fun showDialog() {
        if (!progressBar.isShown) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideDialog() {
        progressBar.visibility = View.GONE
    }

    /**
     * Truncates rather than rounds, so 22.7 shows as 22.
     */
    override fun showTemperature(temperature: Float) {
        currentTemperatureEditText.setText(temperature.toInt().toString())
    }

    /**
     * Tints only this icon. The other fan icons keep their tint until clearFans resets them to
     * white.
     */
    override fun showAutoLowThermostatFun() {
        autoLowImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
    }

    override fun showLowThermostatFun() {
        lowImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
    }

    override fun showAutoHighThermostatFun() {
        autoHighImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
    }

    override fun showHighThermostatFun() {
        highImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
    }

    override fun showMediumFun() {
        mediumImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
    }

    /**
     * On/off is shown by an orange or grey tint plus a text label, kept apart from the mode icons
     * that clearModes resets.
     */
    override fun showOnState() {
        stateImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorOrange, null), PorterDuff.Mode.SRC_IN)
        stateTextView.text = getString(R.string.turned_on)
    }

    override fun showOffState() {
        stateImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorGrey, null), PorterDuff.Mode.SRC_IN)
        stateTextView.text = getString(R.string.turned_off)
    }

    /**
     * Cool, heat and auto enable temperature entry, while showFanState disables it.
     */
    override fun showCoolState() {
        coolImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
        setEnabledTempControllers()
    }

    override fun showHeatState() {
        heatImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
        setEnabledTempControllers()
    }

    override fun showFanState() {
        fanOnlyImageview.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
        setDisabledTempControllers()
    }

    override fun showAutoState() {
        autoImageView.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorDrawableTint_2, null), PorterDuff.Mode.SRC_IN)
        setEnabledTempControllers()
    }

    /**
     * Greys out and disables the field. INVISIBLE hides the title but keeps its space, so the
     * layout does not shift.
     */
    private fun setDisabledTempControllers() {
        currentTemperatureEditText.setTextColor(ResourcesCompat.getColorStateList(context!!.resources, R.color.colorGrey, null))
        currentTemperatureEditText.isEnabled = false
        temperatureTitle.visibility = View.INVISIBLE
    }

    /**
     * Also refills the field from the presenter's thermostat, truncated to whole degrees, which
     * replaces any typed but unapplied value. Nothing is written if the thermostat or its
     * temperature is null.
     */
    private fun setEnabledTempControllers() {
        currentTemperatureEditText.setTextColor(ResourcesCompat.getColorStateList(context!!.resources, R.color.colorWhite, null))
        currentTemperatureEditText.isEnabled = true
        presenter.getThermostat()?.temperatureInCelsius?.toInt()?.let {
            currentTemperatureEditText.setText(it.toString())
        }
        temperatureTitle.visibility = View.VISIBLE
    }

    /**
     * Resets the four mode icons to white. The power icon is not in this list and keeps its orange
     * or grey tint.
     */
    override fun clearModes() {
        listOf(autoImageView, fanOnlyImageview, coolImageView, heatImageView).forEach {
            it.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorWhite, null), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Resets all five fan icons to white before a single one is tinted again.
     */
    override fun clearFans() {
        listOf(autoLowImageView, lowImageView, autoHighImageView, mediumImageView, highImageView).forEach {
            it.setColorFilter(ResourcesCompat.getColor(context!!.resources, R.color.colorWhite, null), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Also used by the temperature validation in setupDialog, with the temperature_error string.
     */
    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
