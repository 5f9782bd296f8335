/*
 * Shows a full-screen progress dialog whose message and cancel flag travel as fragment arguments
 * set by configure. onCreateView fills in the message text, onStart applies the cancel flag and
 * the window size, and a user cancel is passed on to a qualifying parent fragment.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class CustomProgressDialog : DialogFragment() {

    companion object {
        const val TAG = "PROGRESS_DIALOG"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * Both values go into the arguments Bundle, which the framework keeps when the fragment is
         * recreated; a null message leaves the layout's own text in place.
         */
        fun configure(message: String? = null, isCancelable: Boolean = false): CustomProgressDialog {
            val customProgressDialog = CustomProgressDialog()
            Bundle().let {
                it.putString(ARG_MESSAGE, message)
                it.putBoolean(ARG_CANCELABLE, isCancelable)
                customProgressDialog.arguments = it
            }
            return customProgressDialog
        }
    }

    private lateinit var title: TextView

    /**
     * Read once on first use; false when there are no arguments.
     */
    private val isCancebale: Boolean by lazy {
        arguments?.run {
            getBoolean(ARG_CANCELABLE)
        } ?: false
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(isCancebale)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = layoutInflater.inflate(R.layout.custom_progress_dialog, container, false)
        title = v.findViewById(androidx.loader.R.id.title)
        arguments?.let {
            val titleText = it.getString(ARG_MESSAGE)
            titleText?.run { title.text = this }
        }
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_opacue_primary_dark_background))
        return v
    }

    /**
     * Only works after onCreateView has set title; an earlier call throws, since title is
     * lateinit.
     */
    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * The parent is notified only if it implements OnCancelListener and is also a BaseFragment.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragment?.let {
            if (it is DialogInterface.OnCancelListener && it is BaseFragment) {
                it.onCancelProgressDialog()
            }
        }
    }
}
