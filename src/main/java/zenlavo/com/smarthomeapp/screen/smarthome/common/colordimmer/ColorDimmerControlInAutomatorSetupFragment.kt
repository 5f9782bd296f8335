/*
 * A bottom sheet for choosing a color dimmer's brightness, RGB color or white temperature while an
 * automation is being set up. It reads the dimmer id, five channel values and a list position from
 * its arguments, and it builds its views in setupDialog. Each slider or picker change goes to the
 * presenter, which calls back into one of the show methods. Each of those updates the cached
 * brightness, color and mode and sends the full state to the target fragment through
 * onActivityResult, so the target gets a result on every change and not only when the sheet
 * closes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenlavo.gateway.model.device.ColorDimmer
import io.reactivex.android.schedulers.AndroidSchedulers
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

class ColorDimmerControlInAutomatorSetupFragment :
	BaseMvpBottomSheetFragment(), ColorDimmerControlInAutomatorSetupView {

	@InjectPresenter
	lateinit var presenterControl: ColorDimmerControlInAutomatorSetupPresenter

	private var _binding: FragmentColorDimmerBottomSheetBinding? = null

	/**
	 * This is valid only from setupDialog until onDestroyView clears _binding; using it outside
	 * that window throws.
	 */
	private val binding: FragmentColorDimmerBottomSheetBinding get() = _binding!!

	/**
	 * This is read from the arguments on first use; if the id key is missing, the !! throws.
	 */
	private val selectedColorDimmerId: String by lazy {
		requireArguments().getString(COLOR_DIMMER_ID_KEY)!!
	}

	private val selectedColorDimmerAdapterPosition: Int by lazy {
		requireArguments().getInt(COLOR_DIMMER_ADAPTER_POSITION_KEY)
	}

	/**
	 * The mode name is sent with every result; it starts as RGB and changes only through
	 * showChangingColor or showChangingWhiteColor.
	 */
	private var currentColorValueComp: String = ColorValueStates.RGB.name

	/**
	 * The cached brightness and color let each callback, which changes only one value, still send
	 * the other two.
	 */
	private var currentBrightnessValue: Int = 0

	private var currentColorValue: Int = 0

	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)
		_binding = FragmentColorDimmerBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

		initViews()

		dialog.setContentView(binding.root)

		(binding.root.parent as View).setBackgroundColor(
			color(requireContext(), android.R.color.transparent)
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun showChangingColor(value: Int) {
		currentColorValueComp = ColorValueStates.RGB.name
		currentColorValue = value
		sendResult(currentBrightnessValue, value, currentColorValueComp)
	}

	/**
	 * The value is the distance from the slider's middle (0 to 255), and isWarm picks which white
	 * mode that distance belongs to.
	 */
	override fun showChangingWhiteColor(value: Int, isWarm: Boolean) {
		currentColorValueComp =
			if (isWarm) ColorValueStates.WarmWhite.name else ColorValueStates.ColdWhite.name
		currentColorValue = value
		sendResult(currentBrightnessValue, value, currentColorValueComp)
	}

	override fun showChangingBrightness(brightness: Int) {
		currentBrightnessValue = brightness
		sendResult(brightness, currentColorValue, currentColorValueComp)
	}

	/**
	 * The dimmer id and list position go back with the values so the target can tell which row the
	 * result belongs to.
	 */
	private fun sendResult(brightnessValue: Int, colorValue: Int, colorValueComponent: String) {
		val data = Intent()
		data.putExtras(Bundle().apply {
			putString(COLOR_DIMMER_ID_KEY, selectedColorDimmerId)
			putInt(COLOR_DIMMER_BRIGHTNESS_VALUE_KEY, brightnessValue)
			putInt(COLOR_DIMMER_VALUE_KEY, colorValue)
			putString(COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY, colorValueComponent)
			putInt(COLOR_DIMMER_ADAPTER_POSITION_KEY, selectedColorDimmerAdapterPosition)
		})
		// With no target fragment set, the result is dropped.
		targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, data)
	}

	@SuppressLint("CheckResult")
	private fun initViews() {
		// The list must hold at least five entries in the order red, green, blue, cold white, warm
		// white; a shorter list throws on indexing.
		val colorDimmerValues =
			requireArguments().getIntegerArrayList(COLOR_DIMMER_LIST_VALUE_KEY)!!
		// This expects the dimmer to be present in the provider's device list.
		val dimmer = presenterControl.getColorDimmer(selectedColorDimmerId)
		currentBrightnessValue = dimmer.brightness

		val colorDimmerCurrentRedValue = colorDimmerValues[0]
		val colorDimmerCurrentGreenValue = colorDimmerValues[1]
		val colorDimmerCurrentBlueValue = colorDimmerValues[2]
		val colorDimmerCurrentColdWhiteValue = colorDimmerValues[3]
		val colorDimmerCurrentWarmWhiteValue = colorDimmerValues[4]
		// For example, channels 255, 128 and 0 give an opaque orange; the white channels do not
		// affect this color.
		val color = Color.rgb(
			colorDimmerCurrentRedValue,
			colorDimmerCurrentGreenValue,
			colorDimmerCurrentBlueValue
		)
		currentColorValue = color

		with(binding) {
			dimmerName.text = dimmer.title
			dimmerIcon.setColorFilter(color)

			// All RGB channels at zero give Color.BLACK, so the seek bar is tinted with the white
			// color resource instead.
			val startColor =
				if (color == Color.BLACK) {
					color(requireContext(), R.color.colorWhite)
				} else {
					color
				}

			valueSeekBar.setCurrentValue(dimmer.brightness)
			valueSeekBar.setSeekBarProgressColor(startColor)
			valueSeekBar.setOnBoxedPointsChangeListener(object : VerticalSeekBar.OnValuesChangeListener {
				override fun onPointsChanged(boxedPoints: VerticalSeekBar, value: Int) {
					presenterControl.onColorDimmerValueChanged(value)
				}
			})

			dimmerColorCircleContainer.addView(
				DimmerColorPicker(
					context = requireContext(),
					targetViews = arrayOf(valueSeekBar, dimmerIcon)
				).apply {
					// The debounce forwards a color only after 300 ms with no further change, and
					// the presenter receives it on the main thread.
					observeColor()
						.debounce(300, TimeUnit.MILLISECONDS)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe { presenterControl.onColorDimmerColorChanged(it) }
				}
			)

			// The white temperature bar appears only if the dimmer reports a cold or warm white
			// capability.
			if (dimmer.capabilities.any {
					it == ColorDimmer.ColorDimmerCapabilities.COLD_WHITE
							|| it == ColorDimmer.ColorDimmerCapabilities.WARM_WHITE
				}) {
				colorTemp.show()
			} else {
				colorTemp.hide()
			}

			// Progress below 255 stands for warm white, above 255 for cold white
			colorTemp.progress =
				if (colorDimmerCurrentWarmWhiteValue > 0) 255 - colorDimmerCurrentWarmWhiteValue else 255 + colorDimmerCurrentColdWhiteValue

			colorTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
				private val debounceHandler = Handler((Looper.getMainLooper()))

				override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
					if (fromUser) {

						// Clearing pending posts means that only the last position within 100 ms
						// reaches the presenter.
						debounceHandler.removeCallbacksAndMessages(null)

						debounceHandler.postDelayed({
							// For example, progress 200 gives warm with white 55, and progress 300
							// gives cold with white 45. Progress 255 counts as cold with white 0.
							val warm = progress < 255
							val white = if (warm) 255 - progress else progress - 255
							presenterControl.onColorDimmerWhiteColorChanged(white, warm)
							// Once a white is chosen, the brightness bar is tinted white whatever
							// the RGB color was.
							valueSeekBar.setSeekBarProgressColor(
								color(
									requireContext(),
									R.color.colorWhite
								)
							)
						}, 100)
					}
				}

				override fun onStartTrackingTouch(seekBar: SeekBar) { // nothing
				}

				override fun onStopTrackingTouch(seekBar: SeekBar) { // nothing
				}
			})
		}
	}

	companion object {

		/**
		 * This is private so callers go through show; the target fragment is registered with
		 * REQUEST_VALUE_CODE, and sendResult uses the same code.
		 */
		private fun build(
			dimmerId: String,
			colorValues: ArrayList<Int>,
			adapterPosition: Int,
			targetFragment: Fragment
		): ColorDimmerControlInAutomatorSetupFragment {
			val bottomSheet = ColorDimmerControlInAutomatorSetupFragment()
			bottomSheet.setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
			bottomSheet.arguments = Bundle().apply {
				putString(COLOR_DIMMER_ID_KEY, dimmerId)
				putIntegerArrayList(COLOR_DIMMER_LIST_VALUE_KEY, colorValues)
				putInt(COLOR_DIMMER_ADAPTER_POSITION_KEY, adapterPosition)
			}
			return bottomSheet
		}

		/**
		 * The target's onActivityResult matches on this code to recognize results from this sheet.
		 */
		const val REQUEST_VALUE_CODE = 100003

		const val COLOR_DIMMER_ID_KEY = "COLOR_DIMMER_ID_KEY"
		const val COLOR_DIMMER_BRIGHTNESS_VALUE_KEY = "COLOR_DIMMER_BRIGHTNESS_VALUE_KEY"
		const val COLOR_DIMMER_VALUE_KEY = "COLOR_DIMMER_VALUE_KEY"
		const val COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY = "COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY"
		const val COLOR_DIMMER_ADAPTER_POSITION_KEY = "COLOR_DIMMER_ADAPTER_POSITION_KEY"
		const val COLOR_DIMMER_LIST_VALUE_KEY = "COLOR_DIMMER_LIST_VALUE_KEY"

		private const val TAG = "ColorDimmerControlInAutomatorSetupFragment"

		/**
		 * The sheet is shown under TAG on the given fragment manager.
		 */
		fun show(
			fragmentManager: FragmentManager,
			dimmerId: String,
			colorValues: ArrayList<Int>,
			adapterPosition: Int,
			targetFragment: Fragment
		) {
			build(dimmerId, colorValues, adapterPosition, targetFragment)
				.show(fragmentManager, TAG)
		}
	}
}
