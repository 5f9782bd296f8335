/*
 * Shows a bottom sheet where the user sets a curtain's position for a scene, using three preset
 * buttons or a draggable value tracker. The companion's show builds the fragment with the curtain
 * id, starting value and adapter position as arguments, plus a target fragment. setupDialog
 * inflates the views, and onStart gives the presenter the starting value and subscribes to tracker
 * changes. The presenter answers through the show methods. Each of them updates the text, stores
 * currentValue and at once sends the value, id and position back to the target fragment through
 * onActivityResult.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.widgets.ValueTrackerView

class CurtainInSceneSetupFragment : BaseMvpBottomSheetFragment(), CurtainInSceneSetupView {

    @InjectPresenter
    lateinit var presenter: CurtainInSceneSetupPresenter

    /**
     * Read lazily from the arguments the first time it is used in onStart; a missing id throws
     * NullPointerException instead of passing null to the presenter.
     */
    private val selectedCurtainId by lazy {
        arguments!!.getString(CURTAIN_ARGS_KEY)
            ?: throw NullPointerException("curtainId must be not null")
    }
    private val selectedCurtainAdapterPosition by lazy { arguments!!.getInt(CURTAIN_ADAPTER_POSITION_KEY) }

    /**
     * Set from the arguments in setupDialog and then overwritten by each show method, so a later
     * onStart passes the last chosen value to the presenter.
     */
    private var currentValue = 0
    private val disposables = CompositeDisposable()

    private lateinit var zeroPercentButton: ImageButton
    private lateinit var fiftyPercentButton: ImageButton
    private lateinit var hundredPercentButton: ImageButton
    private lateinit var curtainTitle: TextView
    private lateinit var curtainIcon: ImageView
    private lateinit var curtainPositionTextView: TextView
    private lateinit var valueTrackerContainer: ViewGroup
    private lateinit var valueTracker: ValueTrackerView


    companion object {

        /** Request code used when returning the selected curtain value to the target fragment */
        const val REQUEST_VALUE_CODE = 8979

        const val CURTAIN_ARGS_KEY = "CURTAIN_ARGS_KEY"
        const val VALUE_KEY = "VALUE_KEY"
        const val CURTAIN_ADAPTER_POSITION_KEY = "CURTAIN_ADAPTER_POSITION_KEY"

        /**
         * Stored values run from 0 to 99 while the text shows value + 1, so 99 appears as "100"
         * and 49 as "50"; 0 shows the Off string instead of a number.
         */
        private const val FULL_OPENED_VALUE = 99
        private const val HALF_OPENED_VALUE = 49
        private const val CLOSED_VALUE = 0
        private const val TAG = "CURTAIN_SETUP_FRAGMENT"

        fun show(fragmentManager: FragmentManager?, curtainId: String, value: Int, adapterPosition: Int, targetFragment: Fragment) {
            val fragment = build(curtainId, value, adapterPosition, targetFragment)
            fragment.show(requireNotNull(fragmentManager), TAG)
        }

        /**
         * The target fragment and its request code are set here, and sendResult depends on that
         * target being present.
         */
        private fun build(curtainId: String, value: Int, adapterPosition: Int, targetFragment: Fragment): CurtainInSceneSetupFragment {
            return CurtainInSceneSetupFragment().apply {
                setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
                arguments = Bundle().apply {
                    putString(CURTAIN_ARGS_KEY, curtainId)
                    putInt(VALUE_KEY, value)
                    putInt(CURTAIN_ADAPTER_POSITION_KEY, adapterPosition)
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Falls back to 0 when no value was passed, which the presenter treats as closed.
        currentValue = arguments!!.getInt(VALUE_KEY, 0)
        val contentView = LayoutInflater.from(context!!).inflate(R.layout.fragment_curtain_bottom_sheet, null)
        zeroPercentButton = contentView.findViewById<ImageButton>(R.id.zero_button).apply {
            setOnClickListener { presenter.onZeroButtonClicked() }
        }

        fiftyPercentButton = contentView.findViewById<ImageButton>(R.id.fifty_button).apply {
            setOnClickListener { presenter.onFiftyButtonClicked() }
        }

        hundredPercentButton = contentView.findViewById<ImageButton>(R.id.hundred_button).apply {
            setOnClickListener { presenter.onHundredButtonClicked() }
        }

        curtainTitle = contentView.findViewById(R.id.dimmer_name)
        curtainIcon = contentView.findViewById(R.id.dimmer_icon)

        curtainPositionTextView = contentView.findViewById(R.id.value_text_view)
        valueTrackerContainer = contentView.findViewById(R.id.value_tracker_container)
        // The tracker is created in code with currentValue as its start and with the same text
        // view the show methods write to, then added to its container.
        valueTracker = ValueTrackerView(context!!, null, 0, currentValue, curtainPositionTextView)
        valueTrackerContainer.addView(valueTracker)

        // The parent container exists only after setContentView, so its background can be made
        // transparent only after this call.
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(contentView.context, android.R.color.transparent))    }

    override fun onStart() {
        super.onStart()
        presenter.init(currentValue, selectedCurtainId)
        // Debounced by 200 ms so dragging yields one update after the finger settles instead of
        // one per step; the subscription is cleared in onStop and made again on the next onStart.
        disposables.add(valueTracker.observeDeviceValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onCurtainPositionChanged(it) })
    }

    /**
     * clear disposes the tracker subscription but leaves the container usable, so the next onStart
     * can add a new one.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun showCurtainTitle(title: String) {
        curtainTitle.text = title
    }

    /**
     * Handles values that are not 0: the text shows width + 1, so a width of 49 reads "50". The
     * tracker is not moved here because the value either came from the tracker or matches the
     * start value it was built with.
     */
    override fun showOpeningCurtain(width: Int) {

        curtainPositionTextView.text = (width  + 1).toString()
        currentValue = width
        sendResult(width)
    }

    override fun showHalfOpenedCurtain() {
        curtainPositionTextView.text = "50"
        currentValue = HALF_OPENED_VALUE
        valueTracker.setValue(HALF_OPENED_VALUE)
        sendResult(HALF_OPENED_VALUE)
    }

    override fun showOpenedCurtain() {
        curtainPositionTextView.text = "100"
        currentValue = FULL_OPENED_VALUE
        valueTracker.setValue(FULL_OPENED_VALUE)
        sendResult(FULL_OPENED_VALUE)
    }

    override fun showClosedCurtain() {
        curtainPositionTextView.text = context?.getString(R.string.Off)
        currentValue = CLOSED_VALUE
        valueTracker.setValue(CLOSED_VALUE)
        sendResult(CLOSED_VALUE)
    }

    override fun showError(msg: Int) {
        Toast.makeText(context!!, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every show method except the title and error ones calls this, so each change reaches the
     * target at once; the intent carries the curtain id and adapter position along with the value.
     */
    private fun sendResult(value: Int) {
        val intent = Intent().apply {
            putExtra(CURTAIN_ARGS_KEY, selectedCurtainId)
            putExtra(VALUE_KEY, value)
            putExtra(CURTAIN_ADAPTER_POSITION_KEY, selectedCurtainAdapterPosition)
        }
        // Calls the target's onActivityResult directly with RESULT_OK; if no target fragment is
        // set, this throws.
        targetFragment!!.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, intent)
    }


}
