/*
 * Shows a full-screen confirmation dialog built from a Bundle. configure packs the texts, a
 * drawable id and a Serializable listener into the arguments, and initViews reads them back when
 * the view is created. Blank texts hide their cards. Confirm calls the listener and then
 * dismisses, decline only dismisses, and any pause also dismisses the dialog. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentConfirmBinding
import zenlavo.com.smarthomeapp.helpers.utils.setVisible

/**
 * A DialogFragment that displays a confirmation dialog with a confirmation text, main card text,
 * and an image. It allows the user to confirm or decline an action.
 */
class ConfirmationFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * used outside that span.
     */
    private var _binding: FragmentConfirmBinding? = null
    private val binding get() = _binding!!
    private var confirmationListener: ConfirmationListener? = null
    private var confirmationTextString: String? = null
    private var mainCardText: String? = null
    /**
     * Drawable resource id read from the arguments; it is 0 when the key is absent.
     */
    private var imageId: Int = 0
    private var additionalCardText: String? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Stretches the dialog window to fill the screen in both dimensions.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentConfirmBinding.inflate(inflater, container, false)

        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Initialize views and set listeners
     */
    private fun initViews() {
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_bg,
            ),
        )
        // The listener comes back from the arguments as a Serializable; the safe cast leaves it
        // null for any other type, and confirming then only dismisses.
        arguments?.getSerializable(LISTENER_KEY)?.let {
            confirmationListener = (it as? ConfirmationListener)
        }
        // A missing string key gives null, which leaves the layout's own text in place.
        arguments?.let {
            confirmationTextString = it.getString(CONFIRM_TEXT_KEY)
            mainCardText = it.getString(MAIN_TEXT_KEY)
            imageId = it.getInt(IMAGE_ID_KEY)
            additionalCardText = it.getString(ADDITIONAL_TEXT_KEY)
        }
        confirmationTextString?.let { binding.confirmationText.text = it }
        mainCardText?.let { binding.cardMainText.text = it }
        additionalCardText?.let { binding.cardAdditionalText.text = it }
        // Visibility follows the final text. For example, passing additionalText as null keeps the
        // layout's text, and a blank result hides the card.
        binding.cardMainText.setVisible(binding.cardMainText.text.isNotBlank())
        binding.cardAdditionalText.setVisible(binding.cardAdditionalText.text.isNotBlank())
        binding.cardImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                imageId,
            ),
        )
        // Confirm notifies the listener first and then closes the dialog.
        binding.confirmButton.setOnClickListener {
            confirmationListener?.confirmed()
            dismiss()
        }
        binding.declineButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dismisses whenever the fragment pauses, such as when the app leaves the foreground, so the
     * dialog does not stay open through a pause.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    companion object {
        private const val CONFIRM_TEXT_KEY = "CONFIRM_TEXT_KEY"
        private const val MAIN_TEXT_KEY = "MAIN_TEXT_KEY"
        private const val IMAGE_ID_KEY = "IMAGE_ID_KEY"
        private const val ADDITIONAL_TEXT_KEY = "ADDITIONAL_TEXT_KEY"
        private const val LISTENER_KEY = "LISTENER_KEY"
        private const val REQUEST_CODE = 818
        const val TAG = "CONFIRMATION FRAGMENT"

        /**
         * Builds a new instance with everything it needs in its arguments, so the values can be
         * read from the Bundle again when the fragment is re-created.
         */
        fun configure(
            confirmationText: String,
            mainCardText: String,
            @DrawableRes drawableId: Int,
            additionalText: String?,
            listener: ConfirmationListener,
        ): ConfirmationFragment {
            return ConfirmationFragment().also {
                it.arguments = Bundle().apply {
                    putString(CONFIRM_TEXT_KEY, confirmationText)
                    putString(MAIN_TEXT_KEY, mainCardText)
                    putInt(IMAGE_ID_KEY, drawableId)
                    putString(ADDITIONAL_TEXT_KEY, additionalText)
                    // Putting the listener into the Bundle requires it to be Serializable, which
                    // is why ConfirmationListener extends Serializable.
                    putSerializable(LISTENER_KEY, listener)
                }
            }
        }
    }

    /**
     * A listener for confirmation events.
     */
    interface ConfirmationListener : Serializable {
        /**
         * Called when the user confirms the action.
         */
        fun confirmed()
    }
}
