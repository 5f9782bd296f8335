/*
 * Shows a bottom sheet where the user picks a delay in seconds, and sends every change back to the
 * fragment that opened it. show builds the sheet with the list position and starting delay as
 * arguments, and sets the caller as target fragment. setupDialog inflates the layout and adds a
 * value tracker seeded with that delay. From onStart to onStop, each tracker value goes to the
 * presenter, which calls showChangingDelay through its view state. That method then sends the
 * position and value to the target through onActivityResult, on each change rather than when the
 * sheet closes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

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

import io.reactivex.disposables.CompositeDisposable

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerValueTrackerView

class DelayControlBottomSheetFragment : BaseMvpBottomSheetFragment(), DelayControlView {

    companion object {
        private const val TAG = "DELAY_CONTROL_FRAGMENT"

        /**
         * The position and value keys name both the arguments bundle entries and the result Intent
         * extras, so the target reads back the same keys it passed in.
         */
        const val DELAY_ADAPTER_POSITION_KEY = "DELAY_ADAPTER_POSITION_KEY"
        const val DELAY_ID_KEY = "DELAY_ID_KEY"
        const val DELAY_VALUE_KEY = "DELAY_VALUE_KEY"
        /**
         * Passed to setTargetFragment and returned as the requestCode in onActivityResult, so the
         * target can tell this result apart from its others.
         */
        const val REQUEST_VALUE_CODE = 1001

        /**
         * Show the delay timer change fragment
         * @param delay The current delay value
         * @param targetFragment The fragment that should receive the result
         */
        fun show(
            fragmentManager: FragmentManager?,
            adapterPosition: Int,
            delay: Int,
            targetFragment: Fragment
        ) {
            val fragment = build(adapterPosition, delay, targetFragment)
            // requireNotNull throws IllegalArgumentException when no FragmentManager is given, so
            // the sheet is never shown silently detached.
            fragment.show(requireNotNull(fragmentManager), TAG)
        }

        private fun build(
            adapterPosition: Int,
            delay: Int,
            targetFragment: Fragment
        ): DelayControlBottomSheetFragment {
            return DelayControlBottomSheetFragment().apply {
                // The target fragment is the only receiver of results; without it, sendResult
                // delivers nothing.
                setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
                arguments = Bundle().apply {
                    putInt(DELAY_ADAPTER_POSITION_KEY, adapterPosition)
                    putInt(DELAY_VALUE_KEY, delay)
                }
            }
        }
    }

    private lateinit var delayValue: TextView
    private lateinit var delayValueTracker: TriggerValueTrackerView
    private lateinit var delayValueTrackerContainer: ViewGroup

    @InjectPresenter
    lateinit var presenter: DelayControlPresenter

    private lateinit var titleSleepTv: TextView

    /**
     * The 30 is replaced in setupDialog by the delay argument, which falls back to 0 when the key
     * is missing.
     */
    private var currentDelay = 30
    private val disposables = CompositeDisposable()

    /**
     * Read lazily on the first result; arguments!! throws if the fragment was created without the
     * bundle that build sets.
     */
    private val selectedDelayAdapterPosition: Int by lazy {
        arguments!!.getInt(DELAY_ADAPTER_POSITION_KEY)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        currentDelay = arguments!!.getInt(DELAY_VALUE_KEY, 0)

        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_control_delay_bottom_sheet, null)
        delayValue = contentView.findViewById(R.id.delay_value_tv)
        delayValueTrackerContainer = contentView.findViewById(R.id.delay_value_tracker_container)
        titleSleepTv = contentView.findViewById(R.id.title_sleep_tv)
        titleSleepTv.text = contentView.resources.getString(R.string.title_sleep)

        // The tracker starts at the passed delay and is capped at 300 seconds.
        delayValueTracker = TriggerValueTrackerView(
            context!!,
            value = currentDelay,
            maximum = 300,
            sensorUnit = SensorUnit.SECOND,
            // onlyPositiveValues = false: the range takes both signs
            isMirroringRange = true
        )

        delayValueTrackerContainer.addView(delayValueTracker)

        dialog.setContentView(contentView)

        // The content view's parent exists only after setContentView and is the sheet container,
        // not the inflated layout, so this must come after that call; clearing its colour leaves
        // only the layout's own background visible.
        val frameLayoutParams = contentView.parent as View
        frameLayoutParams.setBackgroundColor(ContextCompat.getColor(contentView.context, android.R.color.transparent))
    }

    override fun onStart() {
        super.onStart()
        // The subscription made here is cleared in onStop and made again on the next onStart.
        disposables.add(delayValueTracker.observeValue().subscribe {
            presenter.onDelayValueChanged(it)
        })
    }

    override fun onStop() {
        // clear, unlike dispose, keeps the composite usable so the next onStart can subscribe
        // again.
        disposables.clear()
        super.onStop()
    }

    /**
     * Each tracker value is stored and forwarded at once as a separate result, so the target sees
     * the intermediate values too, not only the last.
     */
    override fun showChangingDelay(value: Int) {
        currentDelay = value
        sendResult(value)
    }

    private fun sendResult(delay: Int) {
        val intent = Intent().apply {
            putExtra(DELAY_ADAPTER_POSITION_KEY, selectedDelayAdapterPosition)
            putExtra(DELAY_VALUE_KEY, delay)
        }
        val targetFragment = targetFragment
        // When no target is set, the result is dropped with no error.
        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, intent)
    }

    override fun showError() {
    }
}
