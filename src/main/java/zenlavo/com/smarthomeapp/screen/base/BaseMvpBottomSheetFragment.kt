/*
 * Adds Moxy MVP to a bottom sheet by driving a lazily created MvpDelegate from the lifecycle
 * callbacks. Views attach in onResume and detach in onSaveInstanceState, onStop and onDestroyView.
 * Presenters are destroyed only when the activity finishes, or this sheet or an ancestor is being
 * removed without a preceding state save.
 */
package zenlavo.com.smarthomeapp.screen.base

import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import moxy.MvpDelegate
import moxy.MvpDelegateHolder

abstract class BaseMvpBottomSheetFragment : BottomSheetDialogFragment(), MvpDelegateHolder {

    /**
     * Set by onSaveInstanceState. Cleared by onResume, or consumed by onDestroy.
     */
    private var mIsStateSaved = false
    private val mMvpDelegate: MvpDelegate<BaseMvpBottomSheetFragment> by lazy {
        MvpDelegate(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMvpDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mIsStateSaved = false
        mMvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateSaved = true
        mMvpDelegate.onSaveInstanceState(outState)
        mMvpDelegate.onDetach()
    }

    override fun getMvpDelegate(): MvpDelegate<*> {
        return mMvpDelegate
    }

    override fun onStop() {
        super.onStop()
        mMvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMvpDelegate.onDetach()
        mMvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finishing activity destroys the presenters with no further checks.
        if (activity!!.isFinishing) {
            mMvpDelegate.onDestroy()
            return
        }

        // A destroy right after a state save means recreation, so the presenters are kept and the
        // flag is reset.
        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }

        var anyParentIsRemoving = false
        var parent = parentFragment

        // Walks up the parents until one is removing or the chain ends.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mMvpDelegate.onDestroy()
        }
    }
}
