/*
 * Shows a bottom sheet where the user picks a dimmer's brightness and a duration for a scene step,
 * and reports every change back to the fragment that opened it. The companion's show builds the
 * fragment with arguments, and setupDialog reads the starting values and builds both trackers.
 * onStart then hands the value to the presenter and subscribes to both trackers. The presenter
 * answers tracker changes through the show* callbacks. Each callback updates the stored brightness
 * or duration and calls sendResult.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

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

class DimmerInSceneSetupFragment : BaseMvpBottomSheetFragment(), DimmerInSceneSetupView {

    @InjectPresenter
    lateinit var presenter: DimmerInSceneSetupPresenter

    /**
     * Read on first use; a missing id throws, so every launch must pass one, which build always
     * does.
     */
    private val dimmerId by lazy {
        requireArguments().getString(DIMMER_ID_KEY) ?: throw NullPointerException("dimmerId must be not null")
    }
    private val adapterPosition by lazy { arguments!!.getInt(DIMMER_ADAPTER_POSITION_KEY) }
    /**
     * Brightness as stored and sent, from OFF_VALUE 0 up to MAXIMUM_VALUE 99 in this class; it
     * starts from the argument and is updated by each brightness callback.
     */
    private var currentValue = 0
    /**
     * Kept so that a brightness change can resend the current duration alongside it; only
     * showChangingDuration updates it after setup.
     */
    private var currentDurationValue = 0
    private val disposables = CompositeDisposable()

    private lateinit var dimmerPowerView: View
    private lateinit var dimmerValue: TextView
    private lateinit var valueTrackerContainer: ViewGroup
    private lateinit var valueTracker: ValueTrackerView
    private lateinit var durationValueTrackerContainer: ViewGroup
    private lateinit var durationValueTracker: TriggerValueTrackerView
    private lateinit var dimmerDurationValue: TextView

    companion object {
        const val DIMMER_VALUE_KEY = "DIMMER_VALUE_KEY"
        const val DIMMER_DURATION_VALUE_KEY = "DIMMER_DURATION_VALUE_KEY"
        const val REQUEST_VALUE_CODE = 209426
        const val DIMMER_ADAPTER_POSITION_KEY = "DIMMER_ADAPTER_POSITION_KEY"
        const val DIMMER_ID_KEY = "DIMMER_PERFORM_ID_KEY"

        private const val TAG = "MACROS_DIMMER_SETUP_FRAGMENT"

        private const val MAXIMUM_VALUE = 99
        private const val OFF_VALUE = 0

        /**
         * fragmentManager must be non-null or requireNotNull throws; targetFragment receives all
         * results under REQUEST_VALUE_CODE.
         */
        fun show(
            fragmentManager: FragmentManager?,
            dimmerId: String,
            value: Int?,
            durationValue: Int?,
            adapterPosition: Int,
            targetFragment: Fragment
        ) {
            val dialog = build(dimmerId, value, durationValue, adapterPosition, targetFragment)
            dialog.show(requireNotNull(fragmentManager), TAG)
        }

        private fun build(
            dimmerId: String,
            value: Int?,
            durationValue: Int?,
            adapterPosition: Int, targetFragment: Fragment
        ): DimmerInSceneSetupFragment {
            val fragment = DimmerInSceneSetupFragment()
            fragment.setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
            val bundle = Bundle()
            bundle.putString(DIMMER_ID_KEY, dimmerId)
            // A null value or duration leaves its key out, so setupDialog falls back to 0 for it.
            if (value != null) bundle.putInt(DIMMER_VALUE_KEY, value)
            if (durationValue != null) bundle.putInt(DIMMER_DURATION_VALUE_KEY, durationValue)
            bundle.putInt(DIMMER_ADAPTER_POSITION_KEY, adapterPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        arguments?.let {
            currentValue = it.getInt(DIMMER_VALUE_KEY, OFF_VALUE)
            currentDurationValue = it.getInt(DIMMER_DURATION_VALUE_KEY, 0)
        }

        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.fragment_scenes_setup_dimmer_bottom_sheet, null)
        dimmerPowerView = contentView.findViewById(R.id.device_power_view)
        dimmerPowerView.setOnClickListener { presenter.onPowerClicked(currentValue) }
        dimmerValue = contentView.findViewById(R.id.value_text_view)
        valueTrackerContainer = contentView.findViewById(R.id.value_tracker_container)
        dimmerDurationValue = contentView.findViewById(zenlavo.com.stcmobile.R.id.duration_value_tv)
        durationValueTrackerContainer = contentView.findViewById(R.id.duration_value_tracker_container)

        val tvTitle = contentView.findViewById<TextView>(R.id.label_duration_title)
        tvTitle.text = getString(R.string.label_duration_title)
        valueTracker = ValueTrackerView(context!!, null, 0, currentValue, dimmerValue)
        valueTrackerContainer.addView(valueTracker)


        durationValueTracker = TriggerValueTrackerView(context!!, null, 0, currentDurationValue, 60, SensorUnit.SECOND, false)
        durationValueTrackerContainer.addView(durationValueTracker)

        // The content must be set before its parent is read below, because until then the view has
        // no parent to cast.
        dialog.setContentView(contentView)

        (contentView.parent as View).setBackgroundColor(
            ContextCompat.getColor(contentView.context, android.R.color.transparent)
        )
    }

    override fun onStart() {
        super.onStart()
        // Called on every start with the latest currentValue, so after a stop and restart the
        // presenter is initialised with the last chosen brightness rather than the argument.
        presenter.init(currentValue)
        // Brightness updates are debounced by 200 ms, so only the value settled on after a pause
        // reaches the presenter. Results are observed on the main thread because the callbacks
        // touch views.
        disposables.add(valueTracker.observeDeviceValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onDimmerValueChanged(it) })
        // Subscriptions made here are cleared in onStop and made again on the next onStart.
        disposables.add(durationValueTracker.observeValue().subscribe { presenter.onDimmerDurationValueChanged(it) })
    }

    override fun onStop() {
        // clear rather than dispose keeps the container usable for the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun showChangingBrightness(brightness: Int) {
        dimmerPowerView.isSelected = true
        dimmerPowerView.alpha = 1f
        // The label is one higher than the stored value: stored 49 shows 50, and stored 99 shows
        // 100, matching showMaximumBrightness.
        dimmerValue.text = (brightness + 1).toString()
        // The tracker position is left as it is here, unlike the maximum and off cases, which move
        // it.
        currentValue = brightness

        sendResult(brightness, currentDurationValue)
    }

    override fun showMaximumBrightness() {
        dimmerPowerView.isSelected = true
        dimmerPowerView.alpha = 1f
        dimmerValue.text = "100"
        currentValue = MAXIMUM_VALUE
        valueTracker.setValue(MAXIMUM_VALUE)

        sendResult(MAXIMUM_VALUE, currentDurationValue)
    }

    override fun showOffDimmer() {
        dimmerPowerView.isSelected = false
        // Alpha 0.1 dims the power button to mark the off state, and the stored and sent value
        // becomes 0.
        dimmerPowerView.alpha = .1f
        dimmerValue.text = context?.getString(R.string.Off)
        valueTracker.setValue(OFF_VALUE)
        currentValue = OFF_VALUE

        sendResult(OFF_VALUE, currentDurationValue)
    }

    override fun showChangingDuration(value: Int) {
        currentDurationValue = value
        // Sends the unchanged brightness with the new duration, so the target always gets both
        // together.
        sendResult(currentValue, value)
    }

    /**
     * Calls the target's onActivityResult directly while the sheet is open, so the target sees
     * each change and not only a final one. With no target the result is dropped. The adapter
     * position from the arguments is passed back unchanged.
     */
    private fun sendResult(value: Int, duration: Int) {
        val intent = Intent()
        intent.putExtra(DIMMER_ID_KEY, dimmerId)
        intent.putExtra(DIMMER_VALUE_KEY, value)
        intent.putExtra(DIMMER_ADAPTER_POSITION_KEY, adapterPosition)
        intent.putExtra(DIMMER_DURATION_VALUE_KEY, duration)
        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, intent)
    }

    override fun showError() {
        TODO("not implemented")
    }

}
