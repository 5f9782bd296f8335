/*
 * Hosts the gateway setup wizard as a ViewPager2 of pages supplied by the presenter, with arrow
 * buttons and a dot tab strip. The presenter is built through Moxy from an injected lazy provider,
 * so inject() must have filled that provider before the presenter is first created. The pager
 * adapter is made lazily from the presenter's item count and asks the presenter for each page
 * fragment, passing whether the pager moved backwards. The presenter pushes
 * setPagerNavigationEnabled to freeze or unfreeze the arrows, swiping and dots. Both the cancelled
 * progress dialog and the confirmed back dialog end in presenter.onBackPressed().
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ActivitySetupGatewayBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class SetupGatewayFragment : BaseFragment(), SetupGatewayView {

    companion object {
        fun create() = SetupGatewayFragment()
    }

    @Inject
    lateinit var presenterProvider: Lazy<SetupGatewayPresenter>

    /**
     * The factory lambda reads presenterProvider, so it only works once inject() has set that
     * lateinit field.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * The page count is read once, on first use in initViews, so later changes in the interactor's
     * count never reach this adapter.
     */
    private val pagerAdapter: SetupGatewayPagerAdapter by lazy {
        SetupGatewayPagerAdapter(this, presenter.getItemsCount(),
                { turnedPrev -> presenter.onPageTurned(turnedPrev) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = ActivitySetupGatewayBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private var _binding: ActivitySetupGatewayBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; touching it outside that window throws
     * a NullPointerException.
     */
    private val binding: ActivitySetupGatewayBinding get() = _binding!!


    override fun inject() {
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCancelProgressDialog() {
        val error = getString(R.string.wizard_aborted)
        toast(error)
        presenter.onBackPressed()
    }

    override fun setPagerNavigationEnabled(enabled: Boolean) {
        with(binding) {
            forwardContainer.isEnabled = enabled
            forwardImageView.setColorFilter(
                getArrowIconColor(enabled),
                PorterDuff.Mode.SRC_IN
            )

            backContainer.isEnabled = enabled
            backImageView.setColorFilter(
                getArrowIconColor(enabled),
                PorterDuff.Mode.SRC_IN
            )

            // Disabling also blocks swipes, so while the flag is off the page can only change from
            // code.
            viewPager.isUserInputEnabled = enabled

            tabLayoutDots.setVisible(enabled)
        }
    }

    private fun getArrowIconColor(isButtonEnabled: Boolean): Int = if (isButtonEnabled) {
        getColor(R.color.colorDrawableTint_2)
    } else {
        getColor(R.color.colorGrey)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        AlertDialog.Builder(requireContext())
            .setTitle(
                getString(
                    R.string.finish_wizard_confirmation,
                    getString(R.string.app_brand_name)
                )
            )
            .setPositiveButton(getString(R.string.finish)) { di, _ ->
                di.cancel()
                presenter.onBackPressed()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
            .show()
        // Returning true marks the back press as handled; the screen is left only if the user
        // picks the positive button.
        return true
    }

    fun initViews() {
        with(binding) {
            // Keeping up to five pages alive on each side means createFragment may run for pages
            // the user has not reached yet.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = pagerAdapter

            // The empty configurator leaves tabs unlabelled, so the strip shows just one dot per
            // page.
            TabLayoutMediator(tabLayoutDots, viewPager) { _, _ -> }.attach()

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            backContainer.setVisible(false)
                            forwardContainer.setVisible(true)
                        }
                        // With a single page, position 0 matches the first branch, so back is
                        // hidden and forward stays visible.
                        pagerAdapter.itemCount - 1 -> {
                            forwardContainer.setVisible(false)
                            backContainer.setVisible(true)
                        }
                        else -> {
                            forwardContainer.setVisible(true)
                            backContainer.setVisible(true)
                        }
                    }

                }
            })

            backContainer.setOnClickListener {
                if (viewPager.currentItem != 0) {
                    // The prefix decrement writes the lower index to currentItem before
                    // setCurrentItem repeats it with smooth scrolling; from page 2 this lands on
                    // page 1.
                    viewPager.setCurrentItem(--viewPager.currentItem, true)
                }
            }
            forwardContainer.setOnClickListener {
                // Forward stops at index 3, independent of the adapter's item count.
                if (viewPager.currentItem != 3) {
                    viewPager.setCurrentItem(++viewPager.currentItem, true)
                }
            }
        }
    }
}
