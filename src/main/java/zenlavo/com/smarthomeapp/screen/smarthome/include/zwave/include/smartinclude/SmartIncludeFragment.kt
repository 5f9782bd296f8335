/*
 * Screen for SmartStart inclusion: it scans a QR code, names the device, and lists and removes
 * provisioning entries. The Moxy presenter drives it through SmartIncludeView callbacks. The
 * action button opens ScanQrFragment, and the scanned string goes to presenter.onQrCodeEarned. The
 * presenter then calls showDeviceTitleEditingDialog, which saves the code in dsk and opens the
 * title dialog. When that dialog returns, addProvisioning gets both the title and the saved dsk.
 * Removal goes through the adapter's click callback and a confirmation dialog.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.SmartStartProvisionEntry
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSmartIncludeBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.scanqr.ScanQrFragment

class SmartIncludeFragment: BaseFragment(), SmartIncludeView, ProvisioningListAdapter.OnItemClickListener {

    companion object {
        fun create() = SmartIncludeFragment()
    }

    @Inject
    lateinit var presenterProvider: Lazy<SmartIncludePresenter>

    /**
     * The Dagger Lazy is read only when Moxy first builds the presenter, so inject must have
     * filled presenterProvider by then.
     */
    private val presenter: SmartIncludePresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentSmartIncludeBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding
        get() = _binding!!

    /**
     * Written by showDeviceTitleEditingDialog and read when the title dialog returns. If it is
     * still null, the returned title is dropped.
     */
    private var dsk: String? = null

    /**
     * Created once per fragment and kept across view recreation; initViews attaches it to each new
     * RecyclerView.
     */
    private val provisioningListAdapter: ProvisioningListAdapter by lazy {
        ProvisioningListAdapter(requireContext(), this)
    }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSmartIncludeBinding.inflate(inflater, container, false).also {
            _binding = it
            initViews()
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The two results are told apart by request code. Cancelled results or results without
        // data are ignored.
        if(requestCode == ScanQrFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val qrCode = data.getStringExtra("KEY_UID_RESULT")
            qrCode?.let {
                presenter.onQrCodeEarned(it)
            }
        }

        if(requestCode == SmartStartEditingDialogFragment.REQUEST_TITLE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val title = data.getStringExtra("SET_TITLE_KEY")
            if(title != null && dsk != null) {
                presenter.addProvisioning(title, dsk!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showProgress(message: String) = showProgressDialog(true, message)

    override fun onItemClick(item: SmartStartProvisionEntry) {
        val title = getString(R.string.remove_provisioning_confirmation)
        // The entry's name is the dialog's message. Only a confirmation reaches the presenter;
        // dismissing the dialog does nothing.
        showConfirmationDialog(title, item.name, R.drawable.ic_remove, null, object : ConfirmationFragment.ConfirmationListener {
            override fun confirmed() {
                presenter.removeProvisioning(item)
            }
        })
    }

    override fun showDeviceTitleEditingDialog(code: String) {
        dsk = code
        SmartStartEditingDialogFragment.show(null, parentFragmentManager, this)
    }

    override fun showNewIncludeMessage() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.success_smart_include))
            .setPositiveButton(getString(R.string.got_it)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        // After a successful inclusion, the button label prompts for the next scan, but the button
        // still opens the scanner.
        binding.actionButton.text = getString(R.string.scan_new_qr_code)
    }

    override fun hideProgress() = showProgressDialog(false)

    override fun onCancelProgressDialog() {
        showMessage(getString(R.string.operation_aborted))
        // Cancelling progress shows a notice and then leaves the screen through the presenter's
        // back handling.
        presenter.onBackPressed()
    }

    override fun showMessage(message: String) = toast(message)

    override fun showProvisioningList(provisioningList: List<SmartStartProvisionEntry>) = provisioningListAdapter.changeDataSet(provisioningList)

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        with(binding) {
            progressBar.visibility = View.GONE
            // The same hide call also stops the pull-to-refresh spinner, so the refresh path ends
            // through hideProgressBar.
            if(swipeToRefreshLayout.isRefreshing) {
                swipeToRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun showEmptyProvisioningListState() = with(binding) {
        emptyListText.visibility = View.VISIBLE
    }

    override fun hideProvisioingEmptyState() = with(binding) {
        emptyListText.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always returns true, so back presses never pass to the default handling; the presenter
        // decides where to go.
        return true
    }

    private fun initViews(): Unit = with(binding) {
        actionButton.text = getString(R.string.scan_qr_code)
        actionButton.setOnClickListener {
            ScanQrFragment.show(parentFragmentManager, this@SmartIncludeFragment, R.id.container)
        }
        provisioningListRecyclerView.adapter = provisioningListAdapter
        provisioningListRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        swipeToRefreshLayout.setOnRefreshListener {
            // Pulling to refresh asks the presenter for the list again, and the spinner keeps
            // turning until hideProgressBar runs.
            presenter.getProvisioningList()
        }
    }
}
