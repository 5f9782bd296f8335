/*
 * Four-option selector whose containers and titles behave like a radio group: after any selection
 * exactly one container is selected with a white title, and the rest are grey. Clicks and
 * setCheckedComponent both go through refreshContainers and refreshTextsColors, but only clicks
 * notify the OnComponentClickListener. Titles come from XML attributes at construction and can be
 * replaced later through the setters.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.SupervisionTimesSelectorViewBinding
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.screen.common.Period

class SupervisionTimesSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = SupervisionTimesSelectorViewBinding.inflate(LayoutInflater.from(context),
        this
    )

    /**
     * Null until setOnComponentClickListener is called. Clicks before that still update the
     * selection but notify nobody.
     */
    private var listener: OnComponentClickListener? = null

    init {
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.SupervisionTimesSelectorView)

            // Styleable indices are not in title order: the fourth title reads index 1, and the
            // second and third titles read indices 2 and 3. A missing attribute leaves that title
            // null.
            with(binding) {
                firstTitle.text = array.getString(0)
                secondTitle.text = array.getString(2)
                thirdTitle.text = array.getString(3)
                fourthTitle.text = array.getString(1)
            }

            array.recycle()
        }

        // Starts with the first option chosen. Its container is not made non-clickable here, so
        // tapping it first still fires onFirstComponentClick.
        refreshTextsColors(binding.firstTitle)
        binding.firstSupervisionSelectionContainer.isSelected = true

        binding.firstSupervisionSelectionContainer.apply {
            this.setOnClickListener {

                // The listener runs before the visual refresh, so during the callback the previous
                // option still shows as selected.
                listener?.onFirstComponentClick()
                refreshContainers(this)
                refreshTextsColors(binding.firstTitle)
            }
        }

        binding.secondSupervisionSelectionContainer.apply {
            this.setOnClickListener {

                listener?.onSecondComponentClick()
                refreshContainers(this)
                refreshTextsColors(binding.secondTitle)
            }
        }

        binding.thirdSupervisionSelectionContainer.apply {
            this.setOnClickListener {

                listener?.onThirdComponentClick()
                refreshContainers(this)
                refreshTextsColors(binding.thirdTitle)
            }
        }

        binding.fourthSupervisionSelectionContainer.apply {
            this.setOnClickListener {

                listener?.onFourthComponentClick()
                refreshContainers(this)
                refreshTextsColors(binding.fourthTitle)
            }
        }
    }

    /**
     * Clears every container, then marks the chosen one selected and non-clickable, so tapping the
     * active option again does nothing until another option is chosen.
     */
    private fun refreshContainers(container: ViewGroup) {
        listOf(
            binding.firstSupervisionSelectionContainer,
            binding.secondSupervisionSelectionContainer,
            binding.thirdSupervisionSelectionContainer,
            binding.fourthSupervisionSelectionContainer
        ).forEach {
            it.isSelected = false
            it.isClickable = true
        }

        container.apply {
            container.isSelected = true
            container.isClickable = false
        }
    }

    /**
     * Selects the option for a period without calling the listener. For example, LAST14DAYS
     * highlights the third container and title.
     */
    fun setCheckedComponent(period: Period) {
        val (container, title) = when (period) {
            Period.TODAY -> Pair(
                binding.firstSupervisionSelectionContainer,
                binding.firstTitle
            )
            Period.LAST7DAYS -> Pair(
                binding.secondSupervisionSelectionContainer,
                binding.secondTitle
            )
            Period.LAST14DAYS -> Pair(
                binding.thirdSupervisionSelectionContainer,
                binding.thirdTitle
            )
            Period.LAST30DAYS -> Pair(
                binding.fourthSupervisionSelectionContainer,
                binding.fourthTitle
            )
        }

        refreshContainers(container)
        refreshTextsColors(title)
    }

    fun setFirstComponentText(text: String) {
        binding.firstTitle.text = text
    }

    fun setSecondComponentText(text: String) {
        binding.secondTitle.text = text
    }

    fun setThirdComponentText(text: String) {
        binding.thirdTitle.text = text
    }

    fun setFourthComponentText(text: String) {
        binding.fourthTitle.text = text
    }

    fun setOnComponentClickListener(listener: OnComponentClickListener) {
        this.listener = listener
    }

    /**
     * Resets all four titles to grey before painting the given one white, so the previous
     * highlight never lingers.
     */
    private fun refreshTextsColors(timeSelectionTextView: TextView) {
        listOf(
            binding.firstTitle,
            binding.secondTitle,
            binding.thirdTitle,
            binding.fourthTitle
        ).forEach {
            it.setTextColor(color(context, R.color.colorGrey))
        }

        timeSelectionTextView.apply {
            setTextColor(color(this@SupervisionTimesSelectorView.context, R.color.colorWhite))
        }
    }

    companion object {
        const val TAG = "TIME_SELECTION_VIEW"
    }

    /**
     * Each method matches one container, first to fourth. Which Period each stands for follows the
     * mapping in setCheckedComponent.
     */
    interface OnComponentClickListener {
        fun onFirstComponentClick()
        fun onSecondComponentClick()
        fun onThirdComponentClick()
        fun onFourthComponentClick()
    }
}
