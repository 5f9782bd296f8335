/*
 * Bottom sheet that shows one color dimmer, found by the id in its arguments, and forwards user
 * input to the presenter. setupDialog inflates the binding, fills the widgets from the dimmer's
 * current state, then installs the layout; onDestroyView clears the binding again. There are three
 * inputs: the circular color picker (debounced 300 ms), the vertical brightness bar, and the white
 * temperature slider (debounced 100 ms on the main looper). Each one leads to its own presenter
 * call. Errors come back through showError as short toasts, and callers open the sheet through the
 * companion show.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.zenlavo.gateway.model.device.ColorDimmer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentColorDimmerBottomSheetBinding
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.hide
import zenlavo.com.smarthomeapp.helpers.utils.show
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.widgets.DimmerColorPicker
import zenlavo.com.smarthomeapp.widgets.VerticalSeekBar

class ColorDimmerControlBottomSheetFragment : BaseMvpBottomSheetFragment(), ColorDimmerControlView {
    private var _binding: FragmentColorDimmerBottomSheetBinding? = null
    /**
     * Non-null accessor that is valid only between setupDialog and onDestroyView; outside that
     * window it throws.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: ColorDimmerControlPresenter

    /**
     * Read once, on first use. It is null if the arguments lack the key, and the later !! calls
     * turn that into an exception.
     */
    private val colorDimmerId by lazy { requireArguments().getString(COLOR_DIMMER_ARGS_KEY) }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // Inflated without a parent; initViews reads binding, so this assignment must come first.
        _binding = FragmentColorDimmerBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        initViews()

        dialog.setContentView(binding.root)

        // Set colorBackground transparent
        (binding.root.parent as View).setBackgroundColor(requireContext().color(android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showError(@StringRes msg: Int) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun initViews() {
        // Reads the dimmer state once; the view has no method for pushing later device changes
        // back into these widgets.
        val dimmer = presenter.getColorDimmer(colorDimmerId!!)
        // Packs the channels into an opaque ARGB int, e.g. red 255, green 128, blue 0 gives
        // orange.
        var dimmerColor = Color.rgb(dimmer.red, dimmer.green, dimmer.blue)

        val circlePickerView = DimmerColorPicker(requireContext(),
            targetViews = arrayOf(binding.valueSeekBar, binding.dimmerIcon))
        binding.dimmerColorCircleContainer.addView(circlePickerView)

        binding.dimmerName.setText(dimmer.title)
        binding.dimmerIcon.setColorFilter(dimmerColor)

        // Only the last color before a 300 ms pause is sent, so dragging across the circle does
        // not send one request per move.
        circlePickerView.observeColor()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                presenter.onDimmerColorChanged(colorDimmerId!!, it)
            }

        // if black color, set seekbar color to white
        if (dimmerColor == Color.BLACK) {
            dimmerColor = requireContext().color(R.color.colorWhite)
        }

        binding.valueSeekBar.setSeekBarProgressColor(dimmerColor)
        // Starts from the device's brightness; each points change calls the presenter directly,
        // with no debounce here.
        binding.valueSeekBar.setCurrentValue(dimmer.brightness)
        binding.valueSeekBar.setOnBoxedPointsChangeListener(object : VerticalSeekBar.OnValuesChangeListener {
            override fun onPointsChanged(boxedPoints: VerticalSeekBar, points: Int) {
                presenter.onDimmerValueChanged(colorDimmerId!!, points)
            }
        })


        // True if either white capability is listed; the slider is hidden otherwise but still
        // configured below.
        val supportsSetupWhiteColor =
            dimmer.capabilities.any { it == ColorDimmer.ColorDimmerCapabilities.COLD_WHITE || it == ColorDimmer.ColorDimmerCapabilities.WARM_WHITE }
        if (supportsSetupWhiteColor) {
            binding.colorTemp.show()
        } else {
            binding.colorTemp.hide()
        }

        // One slider covers both whites, with 255 as the midpoint: warm 40 gives progress 215,
        // cold 40 gives 295, and both zero gives 255.
        binding.colorTemp.progress =
            if (dimmer.warm > 0) 255 - dimmer.warm else 255 + dimmer.cold;
        // the delayed callback keeps the binding that was current when the views were set up
        val viewBinding = binding
        binding.colorTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // One handler per listener; clearing its queue before each post means only the newest
            // position is sent.
            val debounceHandler = Handler(Looper.getMainLooper())
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores progress changes made from code, so only touch input reaches the device.
                if (!fromUser) return

                debounceHandler.removeCallbacksAndMessages(null)
                debounceHandler.postDelayed({
                    // Inverse of the mapping above: 215 gives warm 40, 295 gives cold 40, and
                    // exactly 255 counts as cold 0.
                    val isWarm = progress < 255
                    val value = if (isWarm) 255 - progress else progress - 255
                    presenter.onDimmerWhiteColorChanged(colorDimmerId!!, value, isWarm)
                    // After a white is chosen, the brightness bar is recolored white.
                    viewBinding.valueSeekBar.setSeekBarProgressColor(viewBinding.root.context.color(R.color.colorWhite))
                }, 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    companion object {
        private const val COLOR_DIMMER_ARGS_KEY = "COLOR_DIMMER_ARGS_KEY"
        private const val TAG = "COLOR_DIMMER_SETUP_FRAG"

        /**
         * Stores the id in the arguments bundle, which survives fragment recreation, so
         * colorDimmerId can still read it.
         */
        private fun build(colorDimmerId: String): ColorDimmerControlBottomSheetFragment {
            val color = ColorDimmerControlBottomSheetFragment()
            val args = Bundle()
            args.putString(COLOR_DIMMER_ARGS_KEY, colorDimmerId)
            color.arguments = args
            return color
        }

        fun show(fm: FragmentManager?, colorDimmerId: String) {
            val color = build(colorDimmerId)
            // Throws IllegalArgumentException if fm is null; TAG identifies the sheet in the
            // manager.
            color.show(requireNotNull(fm), TAG)
        }
    }
}
