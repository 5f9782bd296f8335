/*
 * Shows the account's gateways in a RecyclerView, whose adapter callbacks, the swipe-to-refresh
 * and the back press all go to GatewaysListPresenter. The presenter answers through the
 * GatewaysListView methods, which toggle the list, the inline progress bar, the progress dialog
 * and the refresh spinner. The presenter comes from a Dagger Lazy provider that inject() fills, so
 * injection must happen before Moxy first reads `presenter`. The log-out button opens a
 * ConfirmationFragment with this fragment as its listener, and its confirmed() callback starts
 * sign-out.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentGatewaysBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment

/**
 * The account's gateways: pull to refresh, pick one, edit one, add one, or log out.
 */
class GatewaysListFragment : BaseFragment(), GatewaysListView, ConfirmationFragment.ConfirmationListener {

    @Inject
    lateinit var presenterProvider: Lazy<GatewaysListPresenter>

    /**
     * Dagger's Lazy.get() returns the same instance on every call, so this provider yields at most
     * one presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentGatewaysBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so the
     * view methods below depend on being called only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Built with the fragment rather than the view, so the same adapter is reattached to each new
     * RecyclerView; the lambdas read `presenter` only when a click happens.
     */
    private val gatewaysAdapter = GatewaysListAdapter(
        onGatewayClick = { presenter.onGatewayClicked(it) },
        onEditClick = { presenter.onEditGatewayClick(it) },
        onAddClick = { presenter.onAddGatewayClicked() },
    )

    override fun inject() {
        ComponentManager.GatewaysManagement.createGatewaysListComponent().inject(this)
    }

    /**
     * Counterpart of inject(): releases the gateways-list component that ComponentManager created
     * there.
     */
    override fun closeScope() = ComponentManager.GatewaysManagement.releaseGatewaysListComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGatewaysBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = with(binding) {
        gatewaysRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        gatewaysRecyclerView.adapter = gatewaysAdapter
        // The spinner started by the swipe stays on until the presenter calls hideRefresh().
        swipeToRefreshLayout.setOnRefreshListener { presenter.getGateways() }
        logOutButton.setOnClickListener {
            // The dialog gets the account email from the presenter as its second text and this
            // fragment as its listener, so a confirm lands in confirmed().
            ConfirmationFragment.configure(
                getString(R.string.log_out_confirm_message),
                presenter.getUserEmail(),
                R.drawable.ic_delete,
                null,
                this@GatewaysListFragment
            ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
        }
    }

    /** Log-out confirmed. */
    override fun confirmed() {
        presenter.signOut()
    }

    override fun showConnectionError(errorMessage: Int) {
        toast(errorMessage)
    }

    override fun showProgress(message: String) {
        showProgressDialog(true, message)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    override fun showGateways(gateways: List<GatewayDetails>) {
        // Makes the list visible again in case hideGateways() hid it, then hands the new list to
        // the adapter.
        binding.gatewaysRecyclerView.visibility = View.VISIBLE
        gatewaysAdapter.setGateways(gateways)
    }

    override fun hideRefresh() {
        binding.swipeToRefreshLayout.isRefreshing = false
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showProgressBar() {
        // The inline progress bar, separate from the modal dialog that showProgress() and
        // hideProgress() drive.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun hideGateways() {
        binding.gatewaysRecyclerView.visibility = View.GONE
    }

    override fun showUsername(firstName: String, lastName: String) {
        // Joins the two names with one space, e.g. "First" and "Last" give "First Last".
        binding.explanationTextView.text = "$firstName $lastName"
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled here and leaves the navigation choice to
        // the presenter.
        presenter.onBackPressed()
        return true
    }

    companion object {
        private const val IS_REDIRECT_FROM_SIGN_UP = "isRedirectFromSignUp"

        fun create(isRedirectFromSignUp: Boolean) = GatewaysListFragment().apply {
            // The flag goes into the arguments bundle, which the fragment manager restores when it
            // recreates the fragment.
            arguments = bundleOf(IS_REDIRECT_FROM_SIGN_UP to isRedirectFromSignUp)
        }
    }
}
