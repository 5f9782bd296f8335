/*
 * Bottom-sheet dialog that lists the networks found by WansBottomSheetPresenter and hands the
 * picked one back to the fragment that opened it. show() registers the caller as target fragment
 * with REQUEST_VALUE_CODE. The presenter drives progress, the list, errors and dismissal. A row
 * tap passes the NetworkModel under VALUE_KEY to the target's onActivityResult, then asks the
 * presenter to dismiss.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.smarthome.routerutil.model.NetworkModel

import dagger.Lazy

import java.io.Serializable

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.databinding.FragmentWansBottomSheetBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast

class WansBottomSheetFragment : BaseMvpBottomSheetFragment(),
    WansBottomSheetView {

    private var _binding: FragmentWansBottomSheetBinding? = null
    /**
     * Throws if read before setupDialog or after onDestroyView, the only window in which _binding
     * is set.
     */
    private val binding: FragmentWansBottomSheetBinding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<WansBottomSheetPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }


    private val wansAdapter = WansAdapter { onWanClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter lambda calls presenterProvider.get(), which throws while that lateinit
        // field is unassigned, so injection comes first.
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The binding is inflated here rather than in onCreateView and becomes the dialog content.
        // Its parent container is made transparent so only the layout's own background shows.
        _binding = FragmentWansBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        initViews()
        dialog.setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showWans(wans: List<NetworkModel>) {
        // showProgress hid the list and hideProgress only hides the spinner, so the list becomes
        // visible again only here; after an error it stays hidden.
        binding.descriptionText.setVisible(false)
        binding.wansRecyclerView.setVisible(true)
        wansAdapter.submitList(wans)
    }

    private fun onWanClick(wanDetails: NetworkModel) {
        // With no target fragment, nothing is delivered, but the sheet still dismisses through the
        // presenter.
        val intent = Intent().apply { putExtra(VALUE_KEY, wanDetails as Serializable) }
        targetFragment?.onActivityResult(REQUEST_VALUE_CODE, Activity.RESULT_OK, intent)
        presenter.onWanClicked()
    }

    override fun showProgress() {
        binding.wansRecyclerView.setVisible(false)
        binding.progressBar.setVisible(true)
    }

    override fun hideProgress() {
        binding.progressBar.setVisible(false)
    }

    override fun showError(message: String) {
        requireContext().showToast(message, true)
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initViews() {
        with(binding.wansRecyclerView) {
            adapter = wansAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    companion object {

        private const val TAG = "WANS_BOTTOM_SHEET"
        const val VALUE_KEY = "VALUE_KEY"

        const val REQUEST_VALUE_CODE = 2298659

        fun show(fragmentManager: FragmentManager?, targetFragment: Fragment) {
            val dialog = WansBottomSheetFragment()
            dialog.setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
            dialog.show(requireNotNull(fragmentManager), TAG)
        }
    }
}
