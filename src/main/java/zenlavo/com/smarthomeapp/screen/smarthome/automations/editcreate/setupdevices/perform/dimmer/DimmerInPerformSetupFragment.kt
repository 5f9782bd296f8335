/*
 * Shows a bottom sheet where the user sets a dimmer's brightness and duration for an automation
 * action. setupDialog reads the starting values from the arguments and builds the views, onStart
 * subscribes to both trackers and feeds each change to the presenter, and the presenter answers
 * through the show methods. Every show method updates currentValue or currentDurationValue and
 * immediately pushes both, together with the dimmer id and list position, to the target fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenlavo.gateway.model.device.SensorUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerValueTrackerView
import zenlavo.com.smarthomeapp.widgets.ValueTrackerView

class DimmerInPerformSetupFragment : BaseMvpBottomSheetFragment(), DimmerInPerformSetupView {

    @InjectPresenter
    lateinit var presenter: DimmerInPerformSetupPresenter

    /**
     * Holds the last brightness reported back to the target; off stores 0 and maximum stores 99.
     */
    private var currentValue = 0

    private var currentDurationValue = 0

    private val disposables = CompositeDisposable()

    private lateinit var dimmerPowerView: View
    private lateinit var dimmerValue: TextView
    private lateinit var valueTracker: ValueTrackerView
    private lateinit var valueTrackerContainer: ViewGroup
    private lateinit var dimmerDurationValue: TextView
    private lateinit var durationValueTracker: TriggerValueTrackerView
    private lateinit var durationValueTrackerContainer: ViewGroup

    /**
     * Resolved lazily on the first sendResult, so a missing id throws at the first change, not
     * when the sheet opens.
     */
    private val dimmerId by lazy {
        arguments?.getString(DIMMER_ID_KEY)
            ?: throw NullPointerException("dimmerId must be not null")
    }

    /**
     * getInt yields 0 when the key is absent; the !! throws only if there are no arguments at all.
     */
    private val selectedDimmerAdapterPosition by lazy {
        arguments!!.getInt(DIMMER_ADAPTER_POSITION_KEY)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // build omits a null value or duration, so either one then starts at OFF_VALUE 0.
        currentValue = arguments!!.getInt(VALUE_KEY, OFF_VALUE)
        currentDurationValue = arguments!!.getInt(DURATION_VALUE_KEY, OFF_VALUE)

        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_setup_dimmer_bottom_sheet, null)

        dimmerPowerView = contentView.findViewById<View>(R.id.device_power_view).apply {
            setOnClickListener {
                // Reads currentValue at click time, so the presenter gets the latest stored
                // brightness, not the one from the arguments.
                presenter.onPowerClicked(currentValue)
            }
        }
        dimmerValue = contentView.findViewById(R.id.value_text_view)
        valueTrackerContainer = contentView.findViewById(R.id.value_tracker_container)
        dimmerDurationValue = contentView.findViewById(zenlavo.com.stcmobile.R.id.duration_value_tv)
        durationValueTrackerContainer = contentView.findViewById(R.id.duration_value_tracker_container)
        contentView.findViewById<TextView>(R.id.label_duration_title).setText(getString(R.string.label_duration_title))
        valueTracker = ValueTrackerView(context!!, value = currentValue, bindElement = dimmerValue)
        valueTrackerContainer.addView(valueTracker)
        durationValueTracker = TriggerValueTrackerView(context!!, null, 0, currentDurationValue, 60, SensorUnit.SECOND, false)
        durationValueTrackerContainer.addView(durationValueTracker)
        // The sheet's parent view exists only once the content view is set, so the background
        // change must follow this call.
        dialog.setContentView(contentView)
        ((contentView.parent) as View).setBackgroundColor(ContextCompat.getColor(contentView.context, android.R.color.transparent))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with the current stored value, so after a stop and restart the
        // presenter sees the last change rather than the argument.
        presenter.init(currentValue)
        // Debounce forwards a brightness only after 200 ms with no newer value, so a drag that
        // settles reaches the presenter once; the presenter is then called on the main thread.
        disposables.add(valueTracker.observeDeviceValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v -> presenter.onDimmerValueChanged(v) })

        // Duration changes are neither debounced nor moved to another thread, so each one reaches
        // the presenter at once on whatever thread the tracker emits on.
        disposables.add(durationValueTracker.observeValue().subscribe { v -> presenter.onDimmerDurationValueChanged(v) })
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable so onStart can add new subscriptions
        // after a restart.
        disposables.clear()
        super.onStop()
    }

    override fun showOffDimmer() {
        dimmerPowerView.isSelected = false
        dimmerPowerView.alpha = 0.1f
        dimmerValue.text = context?.getString(R.string.Off)
        valueTracker.setValue(OFF_VALUE)
        currentValue = OFF_VALUE
        // The target hears every change as it happens, not just a final value when the sheet
        // closes.
        sendResult(currentValue, currentDurationValue)
    }

    override fun showChangingDuration(value: Int) {
        currentDurationValue = value
        sendResult(currentValue, currentDurationValue)
    }

    override fun showChangingBrightness(brightness: Int) {
        dimmerPowerView.isSelected = true
        dimmerPowerView.alpha = 1.0f
        // Brightness 49 is shown as 50, matching the 99-to-100 mapping used for maximum.
        dimmerValue.text = (brightness + 1).toString()
        currentValue = brightness
        sendResult(currentValue, currentDurationValue)
    }

    override fun showMaximumBrightness() {
        dimmerPowerView.isSelected = true
        dimmerPowerView.alpha = 1.0f
        // The shown value is one above the stored brightness
        dimmerValue.text = "100"
        currentValue = MAXIMUM_VALUE
        valueTracker.setValue(MAXIMUM_VALUE)
        sendResult(currentValue, currentDurationValue)
    }

    private fun sendResult(value: Int, duration: Int) {
        // Calls the target's onActivityResult directly; when there is no target fragment, nothing
        // is sent.
        targetFragment?.onActivityResult(
            REQUEST_VALUE_CODE,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(DIMMER_ID_KEY, dimmerId)
                putExtra(DIMMER_ADAPTER_POSITION_KEY, selectedDimmerAdapterPosition)
                putExtra(VALUE_KEY, value)
                putExtra(DURATION_VALUE_KEY, duration)
            }
        )
    }

    override fun showError() {
        TODO("not implemented")
    }

    companion object {
        private const val TAG = "MACROS_DIMMER_SETUP_FRAGMENT"

        /**
         * Used both as the target request code and as the result's request code, so the target can
         * tell dimmer results apart.
         */
        const val REQUEST_VALUE_CODE = 209426

        const val DIMMER_ID_KEY = "DIMMER_PERFORM_ID_KEY"

        const val DIMMER_ADAPTER_POSITION_KEY = "DIMMER_ADAPTER_POSITION_KEY"

        const val VALUE_KEY = "DIMMER_VALUE_KEY"

        const val DURATION_VALUE_KEY = "DIMMER_DURATION_VALUE_KEY"

        private const val OFF_VALUE = 0

        private const val MAXIMUM_VALUE = 99

        /**
         * Registers the caller as the target fragment, which is where sendResult delivers every
         * change.
         */
        private fun build(dimmerId: String, dimmerAdapterPosition: Int, value: Int?, durationValue: Int?, targetFragment: Fragment) : DimmerInPerformSetupFragment =
            DimmerInPerformSetupFragment().apply {
                setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
                arguments = Bundle().apply {
                    putString(DIMMER_ID_KEY, dimmerId)
                    putInt(DIMMER_ADAPTER_POSITION_KEY, dimmerAdapterPosition)
                    value?.let { putInt(VALUE_KEY, it) }
                    durationValue?.let { putInt(DURATION_VALUE_KEY, it) }
                }
            }

        /**
         * requireNotNull throws IllegalArgumentException when no fragment manager is given.
         */
        fun show(fragmentManager: FragmentManager?, dimmerId: String, dimmerAdapterPosition: Int, value: Int?, durationValue: Int?, targetFragment: Fragment) {
            build(dimmerId, dimmerAdapterPosition, value, durationValue, targetFragment)
                .show(requireNotNull(fragmentManager), TAG)
        }
    }
}
