/*
 * A Moxy dialog fragment that fills the screen. It inflates the required layoutRes, gives the
 * window the main_bg background, and in onStart stretches the window to MATCH_PARENT both ways.
 * Its progress dialog works as in BaseFragment: a child under the "PROGRESS_DIALOG" tag, with show
 * and hide routed through one Handler. Here a delayed show waits 200 ms and a delayed hide 500 ms.
 * instanceStateSaved runs from onSaveInstanceState to onResume and feeds isRealRemoving.
 */
package zenlavo.com.smarthomeapp.screen.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import moxy.MvpAppCompatDialogFragment

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.common.CustomProgressDialog

abstract class BaseMvpFullScreenDialogFragment : MvpAppCompatDialogFragment() {

    /**
     * Subclasses must supply this. It is inflated unconditionally, with no -1 fallback.
     */
    abstract val layoutRes: Int

    private var instanceStateSaved = false
    private val handler = Handler()

    private val progressDialog: CustomProgressDialog?
        get() = childFragmentManager.findFragmentByTag("PROGRESS_DIALOG") as? CustomProgressDialog
    // The dialog last added; the tag finds it only once its add has run.
    private var addedProgressDialog: CustomProgressDialog? = null

    override fun onStart() {
        super.onStart()
        // The safe calls skip sizing when the fragment has no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,  // set it to MATCH_PARENT for full screen
            ViewGroup.LayoutParams.MATCH_PARENT //WRAP_CONTENT is the default value
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_bg))

        return inflater.inflate(layoutRes, container, false)
    }

    protected fun showProgressDialog(
        progress: Boolean,
        message: String? = null,
        isCancelable: Boolean = false,
        showOrHideImmediately: Boolean = true
    ) {
        if (progress) {
            handler.removeCallbacksAndMessages(null)
            // Nothing is shown if a tagged dialog already exists or this fragment is really being
            // removed.
            if (progressDialog == null && !isRealRemoving()) {
                if (showOrHideImmediately) {
                    showProgress(message, isCancelable)
                } else handler.postDelayed({ showProgress(message, isCancelable) }, 200L)
            } else {
                Timber.w("progress dialog is already showing!")
            }
        } else {
            handler.removeCallbacksAndMessages(null)
            // The fallback covers a dialog whose add has been committed but not yet executed.
            if (showOrHideImmediately) (progressDialog ?: addedProgressDialog)?.dismissAllowingStateLoss()
            else handler.postDelayed({ progressDialog?.dismissAllowingStateLoss() }, 500L)

        }
    }

    private fun showProgress(
        message: String? = null,
        isCancelable: Boolean = false
    ) {
        val progressDialog = CustomProgressDialog.configure(message, isCancelable)
        addedProgressDialog = progressDialog
        childFragmentManager.beginTransaction()
            .add(progressDialog, "PROGRESS_DIALOG").commitAllowingStateLoss()
    }

    /**
     * Detects whether this fragment (or one of its parents) is really being removed
     */
    private fun isRealRemoving(): Boolean {
        // Only parents of this same class are followed. Any other parent ends the chain with
        // false.
        return (isRemoving && !instanceStateSaved
                || (parentFragment as? BaseMvpFullScreenDialogFragment)?.isRealRemoving() ?: false)
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending delayed show or hide posts.
        handler.removeCallbacksAndMessages(null)
    }
}
