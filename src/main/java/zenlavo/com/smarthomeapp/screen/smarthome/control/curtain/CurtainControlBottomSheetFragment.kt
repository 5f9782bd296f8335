/*
 * Shows one curtain's controls in a bottom sheet. show stores the curtain id in the arguments, and
 * setupDialog inflates the layout and seeds the seek bar from the stored position. initViews then
 * sends every button tap and seek-bar change, with that id, to CurtainControlPresenter, which
 * answers through the CurtainControlView callbacks that move the seek bar or show a toast.
 * setupDialog already calls presenter.getCurtain, so the presenter must be bound before the dialog
 * is set up; onStart later sets the bar again through presenter.init.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import moxy.presenter.InjectPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

class CurtainControlBottomSheetFragment :
    BaseMvpBottomSheetFragment(),
    CurtainControlView {

    companion object {
        private const val TAG = "CURTAIN_SETUP_FRAGMENT"

        /**
         * Single key shared by build, which writes the id, and curtainId, which reads it back.
         */
        private const val CURTAIN_ARGS_KEY = "CURTAIN_ARGS_KEY"

        private fun build(curtainId: String): CurtainControlBottomSheetFragment =
            CurtainControlBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(CURTAIN_ARGS_KEY, curtainId)
                }
            }

        /**
         * requireNotNull throws IllegalArgumentException when fragmentManager is null, before
         * anything is shown.
         */
        fun show(
            fragmentManager: FragmentManager?,
            curtainId: String
        ) {
            build(curtainId)
                .show(requireNotNull(fragmentManager), TAG)
        }
    }

    @InjectPresenter
    lateinit var presenter: CurtainControlPresenter

    /**
     * Read on first use and then cached. It throws NullPointerException if the fragment has no
     * arguments or no id under the key, so the fragment has to be created through show.
     */
    private val curtainId: String by lazy {
        arguments
            ?.getString(CURTAIN_ARGS_KEY)
            ?: throw NullPointerException("curtainId is null!")
    }

    /**
     * Assigned in setupDialog; a presenter callback that reaches these before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var zeroPercentButton: ImageButton
    private lateinit var fiftyPercentButton: ImageButton
    private lateinit var hundredPercentButton: ImageButton
    private lateinit var curtainTitle: TextView
    private lateinit var curtainIcon: ImageView
    private lateinit var valueSeekBar: VerticalSeekBar

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.fragment_control_curtain_bottom_sheet, null)
        zeroPercentButton = contentView.findViewById(R.id.zero_button)
        fiftyPercentButton = contentView.findViewById(R.id.fifty_button)
        hundredPercentButton = contentView.findViewById(R.id.hundred_button)
        curtainTitle = contentView.findViewById(R.id.dimmer_name)
        curtainIcon = contentView.findViewById(R.id.dimmer_icon)
        valueSeekBar = contentView.findViewById(R.id.value_seek_bar)

        // A reported position of 255 is shown as fully opened
        valueSeekBar.setCurrentValue(
            when (val current = presenter.getCurtain(curtainId).curtainPosition) {
                // Example: a stored 255 starts the bar at 99, while any other value, such as 40,
                // is used as is.
                255 -> 99
                else -> current
            }
        )

        // Must run before the background change below: the content view has no parent until it is
        // placed in the dialog, and the cast to View fails on null.
        dialog.setContentView(contentView)

        (contentView.parent as View).setBackgroundColor(
            ContextCompat.getColor(contentView.context, android.R.color.transparent)
        )

        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.init(curtainId)
    }

    override fun showOpenCurtain(width: Int) {
        valueSeekBar.setCurrentValue(width)
    }

    override fun showClosedCurtain() {
        valueSeekBar.setCurrentValue(0)
    }

    /**
     * msg is a string resource id, such as R.string.busy_device_error sent by the presenter.
     */
    override fun showError(msg: Int) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun initViews() {
        zeroPercentButton.setOnClickListener {
            presenter.onZeroButtonClicked(curtainId)
        }

        fiftyPercentButton.setOnClickListener {
            presenter.onFiftyButtonClicked(curtainId)
        }

        hundredPercentButton.setOnClickListener {
            presenter.onHundredButtonClicked(curtainId)
        }

        curtainTitle.text = presenter.getCurtain(curtainId).title

        valueSeekBar.setOnBoxedPointsChangeListener(object : VerticalSeekBar.OnValuesChangeListener {
            override fun onPointsChanged(boxedPoints: VerticalSeekBar, value: Int) {
                presenter.onCurtainPositionChanged(curtainId, value)
            }
        })
    }
}
