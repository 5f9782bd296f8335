/*
 * Shows a bottom sheet where the user picks a curtain position and a duration for an automation
 * step, and reports every change back to the fragment that opened it. The companion's show builds
 * the fragment with its arguments and target. setupDialog inflates the views and wires the buttons
 * to the Moxy presenter, and onStart subscribes to the two trackers. The presenter turns each
 * click or drag into a view call that updates the label and currentValue and then calls
 * sendResult, so the target gets a fresh result on every change, not only when the sheet closes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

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

class CurtainInPerformSetupFragment : BaseMvpBottomSheetFragment(), CurtainInPerformSetupView {

    companion object {

        private const val TAG = "CURTAIN_SETUP_FRAGMENT"

        const val CURTAIN_ID_KEY = "CURTAIN_ID_KEY"
        const val VALUE_KEY = "VALUE_KEY"
        const val DURATION_VALUE_KEY = "DURATION_VALUE_KEY"
        const val CURTAIN_ADAPTER_POSITION_KEY = "CURTAIN_ADAPTER_POSITION_KEY"
        const val REQUEST_VALUE_CODE = 13110
        /**
         * Positions run from 0 to 99 and the label shows one more than the stored value, so 99
         * reads as 100 and 49 reads as 50.
         */
        private const val FULL_OPENED_VALUE = 99
        private const val CLOSED_VALUE = 0
        private const val HALF_OPENED_VALUE = 49

        /**
         * Only non-null optional values go into the bundle, and setupDialog reads missing ones
         * back as 0, so passing null means a closed curtain and a zero duration.
         */
        private fun build(
            curtainId: String,
            adapterPosition: Int,
            value: Int?,
            durationValue: Int?,
            targetFragment: Fragment
        ): CurtainInPerformSetupFragment {
            return CurtainInPerformSetupFragment().apply {
                setTargetFragment(
                    targetFragment, REQUEST_VALUE_CODE
                )
                val bundle = Bundle()
                bundle.putString(CURTAIN_ID_KEY, curtainId)
                bundle.putInt(CURTAIN_ADAPTER_POSITION_KEY, adapterPosition)
                value?.let { bundle.putInt(VALUE_KEY, value) }
                durationValue?.let { bundle.putInt(DURATION_VALUE_KEY, durationValue) }
                arguments = bundle
            }

        }

        /**
         * requireNotNull throws IllegalArgumentException when fragmentManager is null, before any
         * fragment is shown.
         */
        fun show(
            fragmentManager: FragmentManager?,
            curtainId: String,
            adapterPosition: Int,
            value: Int?,
            durationValue: Int?,
            targetFragment: Fragment
        ) {
            val fragment = build(curtainId, adapterPosition, value, durationValue, targetFragment)
            fragment.show(requireNotNull(fragmentManager), TAG)
        }
    }

    /**
     * The id is read on first use and throws if it is missing, while a missing adapter position
     * falls back to 0.
     */
    private val curtainId  by lazy {
        arguments?.getString(CURTAIN_ID_KEY) ?: throw NullPointerException("curtainId must be not null")
    }
    private val curtainAdapterPosition  by lazy { arguments!!.getInt(CURTAIN_ADAPTER_POSITION_KEY, 0) }

    @InjectPresenter
    lateinit var presenter: CurtainInPerformSetupPresenter

    private lateinit var zeroPercentButton: ImageButton
    private lateinit var fiftyPercentButton: ImageButton
    private lateinit var hundredPercentButton: ImageButton
    private lateinit var curtainPositionTextView: TextView
    private lateinit var valueTrackerContainer: ViewGroup
    private lateinit var valueTracker: ValueTrackerView

    private lateinit var durationValueTracker: TriggerValueTrackerView
    private lateinit var durationValueTrackerContainer: ViewGroup

    private lateinit var dimmerDurationValue: TextView

    /**
     * These hold the last position and duration so that each sendResult carries both, because
     * every view call changes only one of them.
     */
    private var currentValue = 0
    private var currentDurationValue = 0
    private val disposables = CompositeDisposable()

    /**
     * The content is built here rather than in onCreateView, and arguments and context are
     * force-unwrapped. Both trackers are created in code, seeded with the values from the
     * arguments and added to their containers.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        currentValue = arguments!!.getInt(VALUE_KEY, 0)
        currentDurationValue = arguments!!.getInt(DURATION_VALUE_KEY, 0)
        val inflater = LayoutInflater.from(context!!)

        val curtainSetupBottomSheetView = inflater.inflate(R.layout.fragment_setup_curtain_bottom_sheet, null)
        zeroPercentButton = curtainSetupBottomSheetView.findViewById<ImageButton>(R.id.zero_button).apply {
            setOnClickListener { presenter.onZeroButtonClicked() }
        }
        fiftyPercentButton = curtainSetupBottomSheetView.findViewById<ImageButton>(R.id.fifty_button).apply {
            setOnClickListener { presenter.onFiftyButtonClicked() }
        }
        hundredPercentButton = curtainSetupBottomSheetView.findViewById<ImageButton>(R.id.hundred_button).apply {
            setOnClickListener { presenter.onHundredButtonClicked() }
        }
        curtainPositionTextView = curtainSetupBottomSheetView.findViewById(R.id.value_text_view)
        valueTrackerContainer = curtainSetupBottomSheetView.findViewById(R.id.value_tracker_container)

        dimmerDurationValue = curtainSetupBottomSheetView.findViewById(zenlavo.com.stcmobile.R.id.duration_value_tv)
        durationValueTrackerContainer = curtainSetupBottomSheetView.findViewById(R.id.duration_value_tracker_container)

        curtainSetupBottomSheetView.findViewById<TextView>(R.id.label_duration_title).text =
            getString(R.string.label_duration_title)

        valueTracker = ValueTrackerView(
            context!!,
            null,
            0,
            currentValue,
            curtainPositionTextView
        )

        valueTrackerContainer.addView(valueTracker)

        durationValueTracker = TriggerValueTrackerView(
            context!!,
            null,
            0,
            currentDurationValue,
            60,
            SensorUnit.SECOND,
            false
        )
        durationValueTrackerContainer.addView(durationValueTracker)

        // The inflated view's parent is the sheet container, and making it transparent lets only
        // the layout's own background show.
        dialog.setContentView(curtainSetupBottomSheetView)
        (curtainSetupBottomSheetView.parent as View).setBackgroundColor(
            ContextCompat.getColor(curtainSetupBottomSheetView.context, android.R.color.transparent)
        )
    }

    /**
     * This runs on every start. presenter.init replays currentValue, which also sends one result.
     * A drag value reaches the presenter only after it stays unchanged for 200 ms, so a fast drag
     * from 10 to 80 gives one call with 80. Duration values are passed on without that delay.
     */
    override fun onStart() {
        super.onStart()
        presenter.init(currentValue)
        disposables.add(valueTracker.observeDeviceValue()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                presenter.onCurtainPositionChanged(position)
            })
        disposables.add(durationValueTracker.observeValue().subscribe { presenter.onDurationValueChanged(it) })

    }

    /**
     * clear() disposes both subscriptions but keeps the CompositeDisposable usable, so the next
     * onStart can add fresh ones without the old ones still firing.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * This path is reached from init and from drags, so the tracker is not set again here. For
     * example, 49 shows as 50.
     */
    override fun showOpeningCurtain(width: Int) {
        curtainPositionTextView.text = "${width + 1}"
        currentValue = width
        sendResult(width, currentDurationValue)
    }

    /**
     * Each preset button also moves the tracker, so the slider matches the label.
     */
    override fun showHalfOpenedCurtain() {
        curtainPositionTextView.text = "50"
        currentValue = HALF_OPENED_VALUE
        valueTracker.setValue(HALF_OPENED_VALUE)
        sendResult(HALF_OPENED_VALUE, currentDurationValue)
    }

    override fun showOpenedCurtain() {
        curtainPositionTextView.text = "100"
        currentValue = FULL_OPENED_VALUE
        valueTracker.setValue(FULL_OPENED_VALUE)
        sendResult(FULL_OPENED_VALUE, currentDurationValue)
    }

    override fun showClosedCurtain() {
        // Closed shows the Off string instead of a number. With no context, the text is set to
        // null and the label is left empty.
        curtainPositionTextView.text = context?.getString(R.string.Off)
        currentValue = CLOSED_VALUE
        valueTracker.setValue(CLOSED_VALUE)
        sendResult(CLOSED_VALUE, currentDurationValue)
    }

    override fun showDurationValue(value: Int) {
        currentDurationValue = value
        sendResult(currentValue, value)
    }

    override fun showError(msg: Int) {
        Toast.makeText(context!!, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The result goes straight to the target's onActivityResult with REQUEST_VALUE_CODE and
     * RESULT_OK. It carries the id and adapter position so the receiver can find the row, and
     * nothing is sent when there is no target.
     */
    private fun sendResult(value: Int, durationValue: Int) {
        val result = Intent()

        result.putExtra(CURTAIN_ID_KEY, curtainId)
        result.putExtra(CURTAIN_ADAPTER_POSITION_KEY, curtainAdapterPosition)
        result.putExtra(VALUE_KEY, value)
        result.putExtra(DURATION_VALUE_KEY, durationValue)

        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, result)
    }

}
