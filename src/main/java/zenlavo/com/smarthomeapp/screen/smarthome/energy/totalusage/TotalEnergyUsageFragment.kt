/*
 * Shows this month's and last month's energy consumption and bill, each as a number counting up
 * from zero. The presenter loads data when the view attaches and on each swipe-to-refresh, then
 * drives the fragment through showProgress, hideProgress, showStats and showError. Every view is
 * reached through a binding that exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenlavo.gateway.model.energy.EnergyUsage

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentTotalEnergyUsageBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.roundTo
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class TotalEnergyUsageFragment : BaseFragment(), TotalEnergyUsageView {

    /**
     * Must be injected by inject() before the presenter delegate is first read, because the
     * delegate calls get() on it.
     */
    @Inject lateinit var presenterProvider: Lazy<TotalEnergyUsagePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentTotalEnergyUsageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.EnergyManagement.getEnergyManagementComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotalEnergyUsageBinding.inflate(inflater, container, false)
        // Runs after _binding is set, because initViews reads binding and asks the presenter for
        // the currency symbol.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.containerEnergyUsage.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.containerEnergyUsage.visibility = View.VISIBLE
        // Ends a swipe-to-refresh spinner together with the load.
        if (binding.swipeToRefreshLayout.isRefreshing) {
            binding.swipeToRefreshLayout.isRefreshing = false
        }
        animateSlideLeft(binding.containerEnergyUsage)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showStats(usage: EnergyUsage) {
        binding.estimatedUsageValueTextView.setAnimatedText(usage.consumptionThisMonth.roundTo(1))
        binding.lastYearEnergyValueTextView.setAnimatedText(
            usage.consumptionLastMonth?.roundTo(1) ?: 0f,
            "kWh"
        )
        binding.estimatedBillValueTextView.setAnimatedText(usage.billThisMonth.roundTo(1))
        binding.lastYearBillValueTextView.setAnimatedText(
            usage.billLastMonth?.roundTo(1) ?: 0f,
            presenter.getCurrentCurrency().symbol
        )
    }

    /**
     * Counts the text up from 0 to value over 1000 ms. Double and Float values animate as floats
     * with two decimals. Any other Number goes through toInt, so a Long 5 shows 5 while 4.5f ends
     * on 4.50.
     */
    private fun TextView.setAnimatedText(value: Number) {
        val animator = when (value) {
            is Double, is Float -> {
                ValueAnimator.ofFloat(0f, value.toFloat())
            }
            else -> {
                ValueAnimator.ofInt(0, value.toInt())
            }
        }
        animator.duration = 1000
        animator.addUpdateListener {
            this.text = String.format(
                if (animator.animatedValue is Int) "%d" else "%.2f",
                animator.animatedValue
            )
        }
        animator.start()
    }

    /**
     * Same count-up as the one-argument overload, with a space and valueDescription added to every
     * frame.
     */
    private fun TextView.setAnimatedText(value: Number, valueDescription: String) {
        val animator = when (value) {
            is Double, is Float -> {
                ValueAnimator.ofFloat(0f, value.toFloat())
            }
            else -> {
                ValueAnimator.ofInt(0, value.toInt())
            }
        }
        animator.duration = 1000
        animator.addUpdateListener {
            this.text = String.format(
                if (animator.animatedValue is Int) "%d" else "%.2f",
                animator.animatedValue
            ).plus(" $valueDescription")
        }
        animator.start()
    }

    private fun initViews() {
        with(binding) {
            estimatedBillTextView.text =
                getString(R.string.estimated_bill, presenter.getCurrentCurrency().symbol)
            // A pull reloads through the presenter, whose showProgress hides the content until
            // hideProgress shows it again.
            swipeToRefreshLayout.setOnRefreshListener {
                presenter.getEnergyData()
            }
        }
    }

    companion object {

        fun create(): TotalEnergyUsageFragment {
            return TotalEnergyUsageFragment()
        }
    }
}
