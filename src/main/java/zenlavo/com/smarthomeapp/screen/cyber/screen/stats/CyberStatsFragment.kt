/*
 * Renders the cyber security stats screen: the presenter pushes a StatsSecurity snapshot through
 * showStats, which draws the score gauge, the blocked-threat count, the scanned traffic size and
 * the suggestions list, while showProgress switches between the scroll content and the progress
 * bar. The view binding exists only between onCreateView and onDestroyView, so every binding
 * access assumes the view is alive. lastSecurityScore holds the last drawn score so the gauge is
 * redrawn only when the score changes, and it is reset with the binding so a recreated view draws
 * the gauge again. Clicks on the threats container and back presses are forwarded to the
 * presenter, which owns navigation.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCyberMainBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.fromAlpha
import zenlavo.com.smarthomeapp.helpers.utils.toAlpha
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class CyberStatsFragment : BaseFragment(), CyberStatsView {

    @Inject
    lateinit var presenterProvider: Lazy<CyberStatsPresenter>
    /**
     * Moxy creates the presenter through the injected Lazy provider, so inject must have run
     * before the presenter is first read.
     */
    private val presenter: CyberStatsPresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentCyberMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentCyberMainBinding
        get() = _binding!!

    private val suggestionAdapter = SuggestionsAdapter()

    /**
     * Unit labels, indexed by how many times a byte count was divided by 1024.
     */
    private val trafficUnits by lazy { resources.getStringArray(R.array.traffic_size) }

    private var lastSecurityScore: Float = 0f

    override fun inject() {
        ComponentManager.CyberSecurity.cyberSecurityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCyberMainBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lastSecurityScore = 0f
        _binding = null
    }

    override fun showStats(stats: StatsSecurity) {
        binding.apply {
            // Example: if 4.2 arrives twice in a row, the gauge is updated once, while the
            // counters and the suggestions list below are refreshed on every call.
            if (lastSecurityScore != stats.securityScore) {
                lastSecurityScore = stats.securityScore
                statsView.setHighlightColor(getScoreColor(stats.securityScore))
                statsView.setPercentageValue(statsToPercent(stats.securityScore))
                // Formatting uses the default locale, so any comma decimal separator is replaced
                // to always show a dot; 4.2 becomes "4.2 / 5.0".
                statsView.setHeader(
                    "${"%.1f".format(stats.securityScore)} / ${"%.1f".format(5.0)}".replace(
                        ",",
                        "."
                    )
                )
            }
            totalThreatsBlockedCountTv.text = "%d".format(stats.totalThreatsBlocked)
            updateSecuritySystemView(stats)
            updateTrafficScannedView(stats)
            suggestionAdapter.submitList(stats.scoreSuggestions)
        }
    }

    private fun updateSecuritySystemView(stats: StatsSecurity) {
        // The security system is always shown as up to date
        val status = getColor(R.color.colorGreen) to
                getDrawable(R.drawable.ic_apply_green)?.also {
                    it.setTint(Color.WHITE)
                }
        val text = getString(R.string.general_up_to_date)

        binding.apply {
            securitySystemCircle.setColorFilter(status.first)
            securitySystemImage.isSelected = true
            securitySystemImage.background = status.second
            fwUpdateStatusTv.text = text
        }
    }

    private fun updateTrafficScannedView(stats: StatsSecurity) {
        val pair = stats.totalTrafficScanned.getFormattedTrafficSize()
        val sizeValue = pair.first

        // Whole values drop the fraction and others keep two decimals, so 2.0 shows "2" and 1.5
        // shows "1.50".
        val formattedSize = if (sizeValue - sizeValue.toInt() == 0f) {
            sizeValue.toInt().toString()
        } else {
            "%.2f".format(sizeValue).replace(",", ".")
        }

        binding.apply {
            trafficScannedCountTv.text = formattedSize
            trafficScannedCountUnitTv.text = pair.second
        }
    }

    /**
     * Scores from 0 to 2.99 are red and 3 to 3.99 are yellow; anything else, including 4 and
     * above, is green.
     */
    private fun getScoreColor(score: Float): Int {
        return when (score) {
            in 0f..2.99f -> {
                getColor(R.color.colorRed)
            }
            in 3f..3.99f -> {
                getColor(R.color.colorYellow)
            }
            else -> {
                getColor(R.color.colorGreen)
            }
        }
    }

    override fun showProgress(progress: Boolean) {
        // The two views are always switched in opposite directions: whichever one gets toAlpha,
        // the other gets fromAlpha.
        binding.apply {
            if (progress) {
                scrollView.toAlpha()
                progressBar.fromAlpha()
            } else {
                scrollView.fromAlpha()
                progressBar.toAlpha()
            }
        }
    }

    /**
     * Divides by 1024 until the value is below 1024 and counts the steps to pick the unit: 1536
     * gives 1.5 with the second traffic_size entry, and 500 stays 500 with the first.
     */
    private fun Long.getFormattedTrafficSize(): Pair<Float, String> {
        var temp = this.toFloat()
        var index = 0
        while (index < trafficUnits.size && temp >= 1024) {
            temp /= 1024
            index++
        }
        return temp to trafficUnits[index]
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports the back press as handled; the presenter decides where to go.
        return true
    }

    fun initViews() {
        binding.apply {
            statsView.setHeaderTextSize(60f)
            statsView.setHeaderTypeFace(Typeface.DEFAULT_BOLD)
            statsView.setTitleTextSize(32f)
            statsView.setTitleTypeFace(Typeface.DEFAULT)
            statsView.setTitle(getString(R.string.security_score))
            statsView.setGroupAndCenterHeaderAndTitle(true)
            statsView.setGroupHeaderAndTitleSpaceBetween(requireContext().dpToPx(8f))

            suggestionsRecyclerView.adapter = suggestionAdapter
            suggestionsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            threatsContainer.setOnClickListener {
                presenter.onThreatsClicked()
            }
        }
    }

    /**
     * Maps the 0 to 5 score onto 0 to 100 and truncates the result: 4.5 gives 90, 2.5 gives 50.
     */
    private fun statsToPercent(statsValue: Float): Int =
        (statsValue / 5 * 100).toInt()
}
