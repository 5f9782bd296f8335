/*
 * Full-screen dialog that loads the blockable categories of one device, lets the user pick a
 * single one and passes it back to the fragment that opened it. newInstance stores the device id
 * and the target fragment, then shows the dialog. onCreateView inflates the binding and wires the
 * list and button, then asks the presenter to load data. The presenter answers through
 * showProgress, showCategories and showMessage. Tapping the button with a selection sends an
 * Intent holding ARG_SELECTED_CATEGORY, under REQUEST_CODE, to the target's onActivityResult, and
 * then dismisses the dialog.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.category.Category
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddBlockCategoryBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast

class AddBlockCategoryFragment : BaseMvpFullScreenDialogFragment(), AddBlockCategoryView {

    init {
        // The presenter delegate below reads presenterProvider, so injection must run first; doing
        // it at construction makes sure the field is set before Moxy creates the presenter.
        ComponentManager.ParentalControl.DeviceControl.getDeviceControlComponent().inject(this)
    }

    /**
     * Holds zero or one category, and is sent whole as the result extra.
     */
    private val selectedCategoryList = ArrayList<Category>()

    /**
     * Read on first use; requireArguments throws if the fragment was not built through
     * newInstance.
     */
    private val mDeviceId by lazy { requireArguments().getLong(ARG_DEVICE_ID) }

    // Single selection: only the most recently picked category is kept
    private val mAddBlockCategoryAdapter = AddBlockCategoryAdapter { category ->
        if (selectedCategoryList.contains(category).not()) {
            // Picking A and then B leaves the list as [B]; picking A again leaves [A] unchanged.
            selectedCategoryList.clear()
            selectedCategoryList.add(category)
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<AddBlockCategoryPresenter>
    /**
     * Dagger's Lazy defers building the presenter until Moxy asks its factory for one.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentAddBlockCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Unused here because onCreateView inflates through the binding.
     */
    override val layoutRes = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddBlockCategoryBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }

    private fun sendResult() {
        val intent = Intent()
        intent.putExtra(ARG_SELECTED_CATEGORY, selectedCategoryList)
        // The result goes straight to the target's onActivityResult; with no target fragment set,
        // nothing is delivered.
        targetFragment?.onActivityResult(
            REQUEST_CODE,
            android.app.Activity.RESULT_OK,
            intent
        )
    }

    private fun initViews() {
        binding.apply {
            addBlockCategoryRv.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.addBlockCategoryRv.adapter = mAddBlockCategoryAdapter
            addBlockCategoryBtn.setOnClickListener {
                // Stops an empty result from being sent and shows a prompt instead.
                if (selectedCategoryList.isEmpty()) {
                    showMessage(resources.getString(R.string.select_category))
                } else {
                    sendResult()
                    dismiss()
                }
            }
        }

        // Runs after the list and button are wired so that showCategories finds a live binding;
        // each new view creation triggers a fresh load.
        presenter.init(mDeviceId)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress, null, false, false)
    }

    override fun showCategories(categories: List<Category>) {
        mAddBlockCategoryAdapter.submitList(categories)
        // Hides the confirm button when there is nothing to choose.
        binding.addBlockCategoryBtn.setVisible(categories.isNotEmpty())
    }

    override fun showMessage(message: String) {
        requireContext().showToast(message)
    }

    companion object {
        private const val TAG = "ADD_BLOCK_CATEGORY_FRAGMENT"
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"

        const val ARG_SELECTED_CATEGORY = "ARG_SELECTED_CATEGORY"
        const val REQUEST_CODE = 37266

        @JvmStatic
        fun newInstance(
            deviceId: Long,
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
        ) {
            val fragment = AddBlockCategoryFragment()
            // Links the dialog to the caller so sendResult can reach it later with the same
            // request code.
            fragment.setTargetFragment(targetFragment, REQUEST_CODE)
            val bundle = Bundle()
            bundle.putLong(ARG_DEVICE_ID, deviceId)
            fragment.arguments = bundle

            fragment.show(fragmentManager, TAG)
        }
    }

}
