/*
 * Shows a bottom sheet that controls one dimmer, identified by an id passed in the fragment
 * arguments. When the dialog is set up, the layout is inflated, the title is filled from the
 * presenter's dimmer and power clicks and slider moves are routed to the presenter. In onStart the
 * presenter's init pushes the current state back through showOnDimmer or showOffDimmer, which
 * update the power view and the slider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import java.util.Objects

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

class DimmerControlFragment : BaseMvpBottomSheetFragment(), DimmerControlView {

    companion object {
        private const val DIMMER_ARGS_KEY = "DIMMER_ARGS_KEY"
        private const val TAG = "DIMMER_SETUP_FRAGMENT"

        fun show(fragmentManager: FragmentManager?, dimmerId: String) {
            // requireNotNull throws IllegalArgumentException when no FragmentManager is given, so
            // the sheet never opens silently without one.
            build(dimmerId).show(requireNotNull(fragmentManager), TAG)
        }

        private fun build(dimmerId: String): DimmerControlFragment {
            val result = DimmerControlFragment()
            val arguments = Bundle()
            arguments.putString(DIMMER_ARGS_KEY, dimmerId)
            result.arguments = arguments
            return result
        }
    }

    @InjectPresenter
    lateinit var presenter: DimmerControlPresenter

    /**
     * Read once, on first use; it throws if the fragment was made without the arguments that
     * build() puts in, or if the id is missing from them.
     */
    private val dimmerId: String by lazy {
        Objects.requireNonNull(arguments!!.getString(DIMMER_ARGS_KEY), "dimmerId is null")
    }

    private lateinit var dimmerPowerView: View
    private lateinit var dimmerName: TextView
    private lateinit var dimmerIcon: ImageView
    private lateinit var valueSeekBar: VerticalSeekBar

    /**
     * Uses presenter and dimmerId straight away, so the presenter must already be bound when the
     * dialog is created.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val content = LayoutInflater.from(context!!)
                .inflate(R.layout.fragment_control_dimmer_bottom_sheet, null)
        dimmerPowerView = content.findViewById<View>(R.id.device_power_view).apply {
            setOnClickListener { presenter.onPowerClicked(dimmerId) }
        }
        dimmerName = content.findViewById(R.id.dimmer_name) as TextView
        dimmerName.text = presenter.getDimmer(dimmerId).title

        dimmerIcon = content.findViewById(R.id.dimmer_icon)
        valueSeekBar = content.findViewById(R.id.value_seek_bar)

        dialog.setContentView(content)
        // The parent exists only after setContentView, which is why this follows it; clearing its
        // colour lets the layout's own background show instead of the sheet container's.
        val parent = content.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(content.context, android.R.color.transparent))
        initViews()
    }


    override fun onStart() {
        super.onStart()
        presenter.init(dimmerId)
    }

    override fun showOnDimmer(brightness: Int) {
        // The selected state marks the power view as on; showOffDimmer clears it and sets the
        // slider to 0.
        dimmerPowerView.isSelected = true
        valueSeekBar.setCurrentValue(brightness)
    }

    override fun showOffDimmer() {
        dimmerPowerView.isSelected = false
        valueSeekBar.setCurrentValue(0)
    }

    override fun showError(resId: Int) {
        Toast.makeText(context!!, resId, Toast.LENGTH_SHORT).show()
    }

    private fun initViews() {
        valueSeekBar.setOnBoxedPointsChangeListener(object : VerticalSeekBar.OnValuesChangeListener {
            override fun onPointsChanged(boxedPoints: VerticalSeekBar, value: Int) {
                // Every slider change goes to the presenter, which drops any update still pending
                // from an earlier change.
                presenter.onDimmerValueChanged(dimmerId, value)
            }
        })
    }
}
