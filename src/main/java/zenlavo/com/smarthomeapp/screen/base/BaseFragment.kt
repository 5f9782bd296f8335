/*
 * Base for the app's Moxy MVP fragments. It runs the scope and inject hooks before the
 * superclass's onCreate, inflates layoutRes, and picks the soft-input mode. In onDestroy it closes
 * the scope only when the fragment is really leaving: either the activity is finishing, or this
 * fragment or a BaseFragment parent is being removed without a saved state pending. Progress show
 * and hide calls share one Handler, so each call cancels the delayed ones before it. The progress
 * dialog is a child found by the "PROGRESS_DIALOG" tag.
 */
package zenlavo.com.smarthomeapp.screen.base

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import moxy.MvpAppCompatFragment

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getScreenHeight
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.CustomProgressDialog
import zenlavo.com.smarthomeapp.utils.PermissionHandler

abstract class BaseFragment : MvpAppCompatFragment(), OnBackPressListener, PermissionHandler,
        DialogInterface.OnCancelListener {

    /**
     * True from onSaveInstanceState until the next onResume, so isRealRemoving can tell a state
     * save from a real removal.
     */
    private var instanceStateSaved = false
    @Deprecated("Don`t override. Use view binding")
    protected open val layoutRes: Int = -1
    /**
     * When false, onActivityCreated always chooses adjust-pan, whatever the height.
     */
    protected open val isScreenResizable: Boolean = true
    /**
     * Looked up on every read, so this is null until the add transaction has executed, and null
     * again once a dismissal removes the dialog.
     */
    private val progressDialog: CustomProgressDialog?
        get() = childFragmentManager.findFragmentByTag("PROGRESS_DIALOG") as? CustomProgressDialog
    // The dialog last added; the tag finds it only once its add has run.
    private var addedProgressDialog: CustomProgressDialog? = null

    /**
     * Holds the delayed show and hide posts. onDestroy and every showProgressDialog call clear it.
     */
    private val handler = Handler()

    protected open fun openScope() {
        // override to use return instance of Scope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // openScope runs before inject so injection can use the scope. Both finish before
        // super.onCreate.
        openScope()
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A height of 1200 with isScreenResizable true gives adjust-resize. A height of 800, or a
        // non-resizable screen, gives adjust-pan.
        if (getScreenHeight() >= 1000 && isScreenResizable) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (layoutRes != -1) {
            inflater.inflate(layoutRes, container, false)
        } else {
            // no layout resource given: fall back to the default view creation
            requireNotNull(super.onCreateView(inflater, container, savedInstanceState))
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment is interactive again, so a later removal counts as real.
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }

    protected fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), resId)
    }

    protected fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(requireContext(), resId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any delayed show or hide so it cannot run on a destroyed fragment.
        handler.removeCallbacksAndMessages(null)

        if (needCloseScope()) {
            closeScope()
        }
    }

    protected open fun closeScope() {
        // override to use return instance of Scope
    }

    /**
     * Detects whether this fragment (or one of its parents) is really being removed
     */
    private fun isRealRemoving(): Boolean {
        // && binds tighter than ||. The recursion ends at a null or non-BaseFragment parent, which
        // gives false.
        return (isRemoving && !instanceStateSaved
                || (parentFragment as? BaseFragment)?.isRealRemoving() ?: false)
    }

    private fun needCloseScope(): Boolean {
        // Checked first, so a configuration change keeps the scope even if other flags are set.
        if (activity?.isChangingConfigurations == true) return false
        if (activity?.isFinishing == true) return true
        return isRealRemoving()
    }

    protected fun showProgressDialog(
        progress: Boolean,
        message: String? = null,
        isCancelable: Boolean = false,
        showOrHideImmediately: Boolean = true
    ) {
        if (progress) {
            // A new call cancels any delayed action. A delayed show followed by a hide within 600
            // ms never shows anything.
            handler.removeCallbacksAndMessages(null)
            // Shows nothing when a dialog is already found by tag or the fragment is really being
            // removed.
            if (progressDialog == null && !isRealRemoving()) {
                if (showOrHideImmediately) {
                    showProgress(message, isCancelable)
                } else handler.postDelayed({ showProgress(message, isCancelable) }, 600L)
            } else {
                Timber.w("progress dialog is already showing!")
            }
        } else {
            handler.removeCallbacksAndMessages(null)
            // Falls back to addedProgressDialog, because a just-committed add is not yet found by
            // tag. The delayed path waits 400 ms and uses only the tag lookup.
            if (showOrHideImmediately) (progressDialog ?: addedProgressDialog)?.dismissAllowingStateLoss()
            else handler.postDelayed({ progressDialog?.dismissAllowingStateLoss() }, 400L)

        }
    }

    private fun showProgress(
        message: String? = null,
        isCancelable: Boolean = false
    ) {
        val progressDialog = CustomProgressDialog.configure(message, isCancelable)
        // Stored before the commit, because commitAllowingStateLoss only schedules the add.
        addedProgressDialog = progressDialog
        childFragmentManager.beginTransaction()
                .add(progressDialog, "PROGRESS_DIALOG").commitAllowingStateLoss()
    }

    protected fun showConfirmationDialog(
        confirmationText: String,
        mainCardText: String,
        @DrawableRes drawableRes: Int,
        additionalText: String?,
        listener: ConfirmationFragment.ConfirmationListener
    ) {
        val confirmationFragment = ConfirmationFragment.configure(
            confirmationText, mainCardText, drawableRes, additionalText, listener
        )
        confirmationFragment.show(childFragmentManager, "CONFIRMATION FRAGMENT")
    }

    protected fun setToolbarTitleIfExists(title: String) {
        // Does nothing when the child in screen_container is not a Toolbar.
        fragmentWithToolbar?.setToolBarTitle(title)
    }

    protected val currentScreenToolbarTitle: String?
        get() {
            return fragmentWithToolbar?.currentToolbarTitle
        }

    private val fragmentWithToolbar: Toolbar?
        get() {
            return childFragmentManager.findFragmentById(R.id.screen_container) as? Toolbar
        }

    protected fun setMessageToExistingProgressDialog(message: String) {
        // Does nothing if no dialog is attached under the tag yet.
        val progressDialog = childFragmentManager
                .findFragmentByTag("PROGRESS_DIALOG") as? CustomProgressDialog
        progressDialog?.setTitle(message)
    }

    protected open fun inject() {
        // override to use
    }

    override fun onBackPressed(): Boolean {
        // Returns false by default, meaning not consumed. Subclasses override this to handle back
        // themselves.
        return false
    }

    protected fun toast(message: Any, length: Int = Toast.LENGTH_SHORT) {
        // Any object is shown through toString(). Int arguments pick the other overload, which
        // treats them as string resources.
        Toast.makeText(context, message.toString(), length).show()
    }

    protected fun toast(message: Int, length: Int = Toast.LENGTH_SHORT) {
        // getString needs an attached fragment and throws IllegalStateException otherwise.
        Toast.makeText(context, getString(message), length).show()
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Routes a dialog cancel to onCancelProgressDialog, an empty hook for subclasses.
        onCancelProgressDialog()
    }

    open fun onCancelProgressDialog() {

    }
}
