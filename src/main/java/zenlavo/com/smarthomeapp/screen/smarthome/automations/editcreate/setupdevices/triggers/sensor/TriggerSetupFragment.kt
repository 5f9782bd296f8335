/*
 * Shows a bottom sheet where the user picks a comparison sign and a threshold value for a sensor
 * trigger, then sends the choice back to the fragment that opened it. The caller passes a Triple
 * of device id, optional condition and optional value. setupDialog binds the views and click
 * handlers, then onStart hands the same Triple to the presenter, which calls back the show*Mode,
 * select*Condition, setupValueTracker and setValue methods. Condition clicks and debounced slider
 * changes go to the presenter. Each selection or value change comes back through onTriggerUpdate
 * and updateTrigger as an Intent passed to the target fragment's onActivityResult, using the
 * condition, value and unit mode held in this fragment's fields.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.macro.ConditionType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

class TriggerSetupFragment : BaseMvpBottomSheetFragment(), TriggerSetupView {

    companion object {

        /**
         * Request code given to setTargetFragment and reused in updateTrigger, so the opener can
         * tell this result apart in onActivityResult.
         */
        const val REQUEST_VALUE_CODE = 1

        private const val TAG = "TRIGGER_SETUP_FRAGMENT"

        private const val SENSOR_TRIGGER_ARGS_KEY = "SENSOR_ARGS_KEY"

        /**
         * Intent extra holding the Triple of device id, condition and value sent back in
         * updateTrigger.
         */
        const val VALUE_KEY = "VALUE_KEY"

        /**
         * Key used both in the arguments bundle and in the result Intent for the unit name held in
         * typeMode.
         */
        const val SENSOR_TYPE_MODE = "SENSOR_TYPE_MODE"

        /**
         * requireNotNull throws IllegalArgumentException when fm is null, so the caller must pass
         * a non-null manager.
         */
        fun show(fm: FragmentManager?,
                 args: Triple<String, ConditionType?, Int?>,
                 triggerFragment: Fragment) {
            build(args, triggerFragment).show(requireNotNull(fm), Companion.TAG)
        }

        private fun build(args: Triple<String, ConditionType?, Int?>,
                          triggerFragment: Fragment): TriggerSetupFragment {
            return TriggerSetupFragment().also { fragment ->
                fragment.setTargetFragment(triggerFragment, REQUEST_VALUE_CODE)
                fragment.arguments = Bundle().also { bundle ->
                    bundle.putSerializable(SENSOR_TRIGGER_ARGS_KEY, args)
                    bundle.putString(SENSOR_TYPE_MODE, fragment.typeMode)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: TriggerSetupPresenter

    /**
     * Read lazily because arguments are set only after construction; the !! throws if the fragment
     * was created without arguments.
     */
    private val triggerIdWrapper
            by lazy {
                @Suppress("UNCHECKED_CAST")
                arguments!!
                        .getSerializable(SENSOR_TRIGGER_ARGS_KEY)
                        as Triple<String, ConditionType?, Int?>
            }

    /**
     * Unit name sent with each result. Only the meter, illumination, dimmer and curtain modes set
     * it, so the temperature and generic modes send whatever it already held, which is empty at
     * first.
     */
    private var typeMode: String = ""

    private lateinit var selectedDeviceId: String
    /**
     * Defaults kept when the Triple carries null: EQUAL for the condition and 0 for the value.
     */
    private var currentConditionType: ConditionType = ConditionType.EQUAL
    private var currentValue: Int = 0

    private lateinit var headerTextView: TextView
    private lateinit var mathSignDescription: TextView

    private lateinit var lessOrEqualContainer: ViewGroup
    private lateinit var lessContainer: ViewGroup
    private lateinit var notEqualContainer: ViewGroup
    private lateinit var equalContainer: ViewGroup
    private lateinit var greaterOrEqualContainer: ViewGroup
    private lateinit var greaterContainer: ViewGroup
    private lateinit var lessOrEqualSign: ImageView
    private lateinit var lessSign: ImageView
    private lateinit var notEqualSign: ImageView
    private lateinit var equalSign: ImageView
    private lateinit var greaterSign: ImageView
    private lateinit var greaterOrEqualSign: ImageView

    private lateinit var valueTrackerContainer: ViewGroup
    private lateinit var valueTracker: TriggerValueTrackerView

    /**
     * Runs before onStart, so every lateinit view except valueTracker is bound by the time the
     * presenter first calls back.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        selectedDeviceId = triggerIdWrapper.first
        triggerIdWrapper.second?.let { conditionType ->
            currentConditionType = conditionType
        }
        triggerIdWrapper.third?.let { value ->
            currentValue = value
        }

        // Inflated without a parent because the dialog supplies the container in setContentView
        // below.
        val contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.fragment_trigger_sensor_bottom_sheet, null)

        headerTextView = contentView.findViewById(R.id.header_text)
        mathSignDescription = contentView.findViewById(R.id.math_sign_description)

        lessOrEqualContainer = contentView.findViewById(R.id.less_or_equal_container)
        // Each container click only informs the presenter; the highlight and the stored condition
        // change when the presenter calls the matching select method back.
        lessOrEqualContainer.setOnClickListener {
            presenter.onLessOrEqualClick()
        }
        lessContainer = contentView.findViewById(R.id.less_container)
        lessContainer.setOnClickListener {
            presenter.onLessSelected()
        }
        notEqualContainer = contentView.findViewById(R.id.not_equal_container)
        notEqualContainer.setOnClickListener {
            presenter.onNotEqualSelected()
        }
        equalContainer = contentView.findViewById(R.id.equal_container)
        equalContainer.setOnClickListener {
            presenter.onEqualSelected()
        }
        greaterContainer = contentView.findViewById(R.id.greater_container)
        greaterContainer.setOnClickListener {
            presenter.onGreaterSelected()
        }
        greaterOrEqualContainer = contentView.findViewById(R.id.greater_or_equal_container)
        greaterOrEqualContainer.setOnClickListener {
            presenter.onGreaterOrEqualSelected()
        }

        lessOrEqualSign = contentView.findViewById(R.id.less_or_equal_sign)
        lessSign = contentView.findViewById(R.id.less_sign)
        notEqualSign = contentView.findViewById(R.id.not_equal_sign)
        equalSign = contentView.findViewById(R.id.equals_sign)
        greaterSign = contentView.findViewById(R.id.greater_sign)
        greaterOrEqualSign = contentView.findViewById(R.id.greater_or_equal_sign)

        valueTrackerContainer = contentView.findViewById(R.id.value_tracker_container)

        // Must come before the parent lookup below, because the content view has no parent until
        // the dialog wraps it.
        dialog.setContentView(contentView)

        // Make the bottom sheet's container transparent
        (contentView.parent as View).setBackgroundColor(
                ContextCompat.getColor(contentView.context, android.R.color.transparent)
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter reapplies mode, condition and value each time the
        // sheet becomes visible, using the Triple that was passed to show.
        presenter.init(triggerIdWrapper)
    }

    override fun showMeterMode() {
        headerTextView.text = getString(R.string.meter_sensor_header_condition)
        // Sets the unit name sent with the result, for example "WATT" for a meter.
        typeMode = SensorUnit.WATT.name
    }

    override fun showTemperatureMode() {
        headerTextView.text = getString(R.string.temperature_sensor_header_condition)
    }

    override fun showIlluminationMode() {
        headerTextView.text = getString(R.string.illumination_trigger_header_condition)
        typeMode = SensorUnit.PERCENT.name
    }

    override fun showDimmerMode() {
        headerTextView.text = getString(R.string.dimmer_trigger_condition)
        typeMode = SensorUnit.PERCENT.name
    }

    override fun showCurtainMode() {
        headerTextView.text = getString(R.string.curtain_trigger_condition)
        typeMode = SensorUnit.PERCENT.name
    }

    override fun showGenericMode() {
        headerTextView.text = getString(R.string.trigger_header_condition)
    }

    override fun selectLessOrEqualCondition() {
        // Clears all twelve container and sign views first, so only one condition appears
        // selected. It then reports the new condition with the unchanged value to the presenter.
        refreshConditionViews()
        currentConditionType = ConditionType.EQUALORLESS
        lessOrEqualContainer.isSelected = true
        lessOrEqualSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_less_than_or_equal)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    override fun selectLessCondition() {
        refreshConditionViews()
        currentConditionType = ConditionType.LESS
        lessContainer.isSelected = true
        lessSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_less_than)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    override fun selectNotEqualCondition() {
        refreshConditionViews()
        currentConditionType = ConditionType.NOTEQUAL
        notEqualContainer.isSelected = true
        notEqualSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_not_equal)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    override fun selectEqualCondition() {
        refreshConditionViews()
        currentConditionType = ConditionType.EQUAL
        equalContainer.isSelected = true
        equalSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_equals)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    override fun selectGreaterCondition() {
        refreshConditionViews()
        currentConditionType = ConditionType.MORE
        greaterContainer.isSelected = true
        greaterSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_greater_than)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    override fun selectGreaterOrEqualCondition() {
        refreshConditionViews()
        currentConditionType = ConditionType.EQUALORMORE
        greaterOrEqualContainer.isSelected = true
        greaterOrEqualSign.isSelected = true
        mathSignDescription.text = getString(R.string.sign_greater_than_or_equal)
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    /**
     * Moves the slider without notifying the presenter. setupValueTracker must have run first,
     * otherwise accessing valueTracker throws.
     */
    override fun setValue(value: Int) {
        currentValue = value
        valueTracker.setValue(currentValue)
    }

    /**
     * Stores the value and reports it with the current condition, without moving the slider.
     */
    override fun updateValue(value: Int) {
        currentValue = value
        presenter.onTriggerUpdate(selectedDeviceId, currentConditionType, currentValue)
    }

    /**
     * Delivers the result by calling the target fragment's onActivityResult directly. The !!
     * throws if no target was set; build sets one.
     */
    override fun updateTrigger(triggerModel: Triple<String, ConditionType, Int>) {
        val result = Intent().also { intent ->
            intent.putExtra(VALUE_KEY, triggerModel)
            intent.putExtra(SENSOR_TYPE_MODE, typeMode)
        }
        targetFragment!!.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, result)
    }

    override fun setupValueTracker(value: Int, sensorUnit: SensorUnit?, isInverseRotation: Boolean) {
        // Each call adds another tracker view to the container.
        valueTracker = TriggerValueTrackerView(
                context = context!!,
                value = value,
                maximum = value,
                sensorUnit = sensorUnit,
                isMirroringRange = isInverseRotation
        )
        valueTrackerContainer.addView(valueTracker)
        // Debounce keeps only the last value after 200 ms with no change. Dragging through 40, 41
        // and 42 within 150 ms sends just 42, 200 ms after the last move, and observeOn makes
        // onValueChanged run on the main thread.
        valueTracker.observeValue()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onValueChanged(it)
                }
    }

    /**
     * Clears isSelected on every container and sign view before a new condition is marked.
     */
    private fun refreshConditionViews() {
        val items = listOf<View>(
                lessOrEqualContainer,
                lessContainer,
                notEqualContainer,
                equalContainer,
                greaterOrEqualContainer,
                greaterContainer,
                lessOrEqualSign,
                lessSign,
                notEqualSign,
                equalSign,
                greaterSign,
                greaterOrEqualSign
        )
        items.forEach {
            it.isSelected = false
        }
    }
}
