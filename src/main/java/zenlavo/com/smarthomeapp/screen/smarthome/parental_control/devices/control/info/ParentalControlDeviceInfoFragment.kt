/*
 * Shows one parental-control device: its name, online status, internet access mode with weekly
 * limit periods, and its blocked websites and categories. The Device arrives as a JSON string in
 * the arguments, is decoded lazily, and gives the Moxy presenter its deviceId. Clicks are
 * forwarded to the presenter, which answers through the view callbacks. After each successful
 * block, unblock or status change, the fragment asks the presenter to reload just that part.
 * Picker fragments opened with this fragment as target send their choices back through
 * onActivityResult, keyed by each picker's REQUEST_CODE.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.category.Category
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentDeviceInfoParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.hide
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.show
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters.BlockCategoriesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.adapters.BlockWebsitesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.configureInternetAccessUIChanges
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.setBlockedInternetAccessBackgroundColor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.setDeviceStatus
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.setLimitInternetAccessBackgroundColor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.setOnInternetAccessBackgroundColor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showTextColorStatus
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.weekDayToString

class ParentalControlDeviceInfoFragment : BaseFragment(), ParentalControlDeviceInfoView {

    companion object {
        const val ARG_DEVICE = "ARG_DEVICE"

        const val TAG = "DEVICE_INFO_PC_FRAGMENT"

        /**
         * Serializes the device with kotlinx Json into the arguments under ARG_DEVICE, the same
         * key mDevice decodes, so the device comes back when the fragment is recreated from its
         * arguments.
         */
        fun create(device: Device): ParentalControlDeviceInfoFragment {
            val fragment = ParentalControlDeviceInfoFragment()
            val bundle = Bundle()
            val deviceJsonString = Json.encodeToString(device)
            bundle.putString(ARG_DEVICE, deviceJsonString)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentDeviceInfoParentalControlBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<ParentalControlDeviceInfoPresenter>

    /**
     * Sets deviceId on the presenter from mDevice as soon as it is created, so the arguments
     * written by create must already be present.
     */
    private val presenter: ParentalControlDeviceInfoPresenter by moxyPresenter {
        presenterProvider.get().apply { deviceId = mDevice.deviceId }
    }

    /**
     * Decoded once, on first access; requireArguments or the non-null assertion throws if the
     * fragment was built without create.
     */
    private val mDevice by lazy {
        Json.decodeFromString<Device>(requireArguments().getString(ARG_DEVICE)!!)
    }

    /**
     * The unblock callbacks differ: websites pass only the URL, while categories also pass the
     * device id.
     */
    private val mBlockWebsitesAdapter = BlockWebsitesAdapter { url -> presenter.unblockWebsite(url) }

    private val mBlockCategoriesAdapter =
        BlockCategoriesAdapter { category -> presenter.unblockCategory(mDevice.deviceId, category) }

    /**
     * Category returned by the category picker and held until it is blocked; successBlockCategory
     * resets it to null.
     */
    private var addedCategory: Category? = null

    private val binding get() = _binding!!

    /**
     * Fills presenterProvider, which must happen before the presenter delegate is first read.
     */
    override fun inject() {
        ComponentManager.ParentalControl.DeviceControl.deviceControlComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; initViews runs only after _binding is set,
        // because it reads binding.
        _binding = FragmentDeviceInfoParentalControlBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the getter cannot hand out views of a destroyed hierarchy.
        _binding = null
    }

    /**
     * Runs each time the add-category form is opened from hidden; setOnClickListener replaces the
     * earlier listeners, so repeat calls do not stack handlers.
     */
    private fun configureAddBlockCategory() {
        binding.removeBlockCategoryTv.setOnClickListener {
            if (binding.addBlockCategoryContainer.visibility != View.GONE) {
                binding.addBlockCategoryContainer.setVisible(false)
            }
        }
        binding.blockCategoryContainer.setOnClickListener {
            // The lambda parameter is a local copy, which lets the null check smart-cast it; with
            // nothing picked, the user is asked to select a category.
            addedCategory.let { category ->
                if (category != null) {
                    presenter.blockCategory(mDevice.deviceId, category)
                } else {
                    showMessage(resources.getString(R.string.select_blocked_category))
                }
            }
        }
        // The picker's result comes back in onActivityResult under
        // AddBlockCategoryFragment.REQUEST_CODE and fills addedCategory.
        binding.openBlockCategoryListContainer.setOnClickListener {
            AddBlockCategoryFragment.newInstance(
                mDevice.deviceId,
                parentFragmentManager,
                this
            )
        }
    }

    //region Limit Internet Access
    override fun showLimitInternetScreen(device: Device) {
        // Called by the presenter after onLimitInternetClicked; when the limits screen reports
        // back, onActivityResult reloads the internet access state.
        AddLimitInternetAccessFragment.newInstance(
            device.deviceId,
            device.name,
            parentFragmentManager,
            this
        )
    }
    //endregion

    //region AddBlockWebsite
    private fun configureAddBlockWebsiteUrl() {
        binding.removeBlockWebUrlTv.setOnClickListener {
            if (binding.addBlockWebsiteContainer.visibility != View.GONE) {
                binding.addBlockWebsiteContainer.setVisible(false)
            }
        }
        binding.addBlockWebUrlContainer.setOnClickListener {
            // Blank input gives one toast; otherwise the whole string must match Patterns.WEB_URL,
            // so text with a space, such as "my site", gets the wrong-URL toast and nothing is
            // sent.
            val webUrl = binding.blockWebUrlEdt.text.toString()
            if (webUrl.isNotBlank()) {
                if (Patterns.WEB_URL.matcher(webUrl).matches()) {
                    presenter.blockWebsite(mDevice.deviceId, webUrl)
                } else {
                    requireContext().showToast(
                        resources.getString(R.string.title_wrong_url)
                    )
                }
            } else {
                requireContext().showToast(
                    resources.getString(R.string.please_enter_url)
                )
            }
        }
        // The chosen website returns under AddBlockWebsiteFragment.REQUEST_CODE and is copied into
        // the URL field by setWebsiteUrl.
        binding.openBlockWebListContainer.setOnClickListener {
            AddBlockWebsiteFragment.newInstance(mDevice.deviceId, parentFragmentManager, this)
        }
    }
    //endregion

    //region ParentalControlDeviceInfoView
    override fun showData(
        blockedCategories: List<Category>,
        blockedWebsites: List<BlockedWebsite>,
        internetStatus: InternetStatus,
        limits: Map<WeekDay, List<Period>>
    ) {
        // blocked websites
        mBlockWebsitesAdapter.submitList(blockedWebsites)
        // blocked categories
        mBlockCategoriesAdapter.submitList(blockedCategories)
    
        // showData is the full refresh; the three methods below each refresh one part after a
        // single change.
        prepareInternetAccessUI(internetStatus, limits)
    }

    override fun showBlockedWebsites(websites: List<BlockedWebsite>) {
        mBlockWebsitesAdapter.submitList(websites)
    }

    override fun showBlockedCategories(items: List<Category>) {
        mBlockCategoriesAdapter.submitList(items)
    }

    override fun showInternetAccess(internetStatus: InternetStatus, limits: Map<WeekDay, List<Period>>) {
        prepareInternetAccessUI(internetStatus, limits)
    }

    /**
     * Ignores the status it is given and re-reads the access state and limits from the presenter,
     * which then answer through showInternetAccess.
     */
    override fun showSuccessInternetStatus(internetStatus: InternetStatus) {
        presenter.getInternetAccess(mDevice.deviceId)
    }

    private fun prepareInternetAccessUI(
        internetStatus: InternetStatus,
        limits: Map<WeekDay, List<Period>>
    ) {
        // For each of the three handled statuses, one button gets its highlight and the other two
        // are reset; the limits box is shown only for LIMITED.
        when (internetStatus) {
            InternetStatus.ALLOWED -> {
                binding.internetAccessOnTv.showTextColorStatus(true)
                binding.internetAccessOnTv.setOnInternetAccessBackgroundColor()
                binding.internetAccessLimitTv.configureInternetAccessUIChanges()
                binding.internetAccessBlockTv.configureInternetAccessUIChanges()
                binding.limitsDetailsContainer.hide()
            }
            InternetStatus.LIMITED -> {
                binding.internetAccessLimitTv.showTextColorStatus(true)
                binding.internetAccessLimitTv.setLimitInternetAccessBackgroundColor()
                binding.internetAccessOnTv.configureInternetAccessUIChanges()
                binding.internetAccessBlockTv.configureInternetAccessUIChanges()
                binding.limitsDetailsContainer.show()
                setLimitsDetails(limits)
            }
            InternetStatus.BLOCKED -> {
                binding.internetAccessBlockTv.showTextColorStatus(true)
                binding.internetAccessBlockTv.setBlockedInternetAccessBackgroundColor()
                binding.internetAccessLimitTv.configureInternetAccessUIChanges()
                binding.internetAccessOnTv.configureInternetAccessUIChanges()
                binding.limitsDetailsContainer.hide()
            }
        }
    }

    /**
     * Builds one line per day, in the map's iteration order. For example, a day with periods (a,b)
     * and (c,d) becomes its uppercased name, then ": a - b | c - d | " and a newline; the trailing
     * separator stays.
     */
    private fun setLimitsDetails(limits: Map<WeekDay, List<Period>>) {
        // Reset first, because each later line is appended and a refresh would otherwise repeat
        // the earlier lines.
        binding.limitsDetailsTv.text = ""

        for ((day, details) in limits) {
            // Days with no periods are skipped, so a map with only empty lists leaves the shown
            // box blank.
            if (details.isEmpty()) {
                continue
            }

            val periodDetails = StringBuilder()
            details.forEach { p ->
                periodDetails.append("${p.start} - ${p.end} | ")
            }
            binding.limitsDetailsTv.append(
                "${
                    weekDayToString(requireContext(), day).uppercase(Locale.getDefault())
                }: $periodDetails\n"
            )
        }
    }

    override fun showProgressBar(progress: Boolean) {
        // The dialog can be cancelled by the user; onCancelProgressDialog below passes such a
        // cancel to the presenter.
        showProgressDialog(progress, isCancelable = true)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun successBlockWebsite() {
        // Clearing the field fires the URL TextWatcher, which disables the add button again.
        binding.blockWebUrlEdt.setText("")
        binding.addBlockWebsiteContainer.setVisible(false)
        // Only the website list is reloaded, not the full data set.
        presenter.getBlockedWebsites(mDevice.deviceId)
        toast(R.string.website_blocked_successfully)
    }

    override fun successUnlockWebsite() {
        presenter.getBlockedWebsites(mDevice.deviceId)
        toast(R.string.website_unblocked_successfully)
    }

    override fun successBlockCategory() {
        // Clearing the label disables the block button through its TextWatcher, and nulling
        // addedCategory means the next block needs a fresh pick.
        binding.blockCategoryTv.setText("")
        binding.addBlockCategoryContainer.setVisible(false)
        addedCategory = null
        presenter.getBlockedCategories(mDevice.deviceId)
        toast(R.string.category_blocked_successfully)
    }

    override fun successUnblockCategory() {
        presenter.getBlockedCategories(mDevice.deviceId)
        toast(R.string.category_unblocked_successfully)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches only on requestCode; resultCode is not checked, and the extra keys must match
        // the ones the pickers write.
        when(requestCode) {
            // internet access limits changed
            AddLimitInternetAccessFragment.REQUEST_CODE -> presenter.getInternetAccess(mDevice.deviceId)
            // category picked
            AddBlockCategoryFragment.REQUEST_CODE -> setCategory(
                data?.getSerializableExtra(
                    "ARG_SELECTED_CATEGORY"
                ) as ArrayList<Category>
            )
            // website picked
            AddBlockWebsiteFragment.REQUEST_CODE -> setWebsiteUrl(
                data?.getStringArrayListExtra("ARG_SELECTED_WEBSITE")
            )
        }
        // The superclass is called after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setWebsiteUrl(addedWebsiteList: ArrayList<String>?) {
        // Fills the field only when exactly one website came back; null, empty or two-item lists
        // clear it.
        binding.blockWebUrlEdt.setText(if (addedWebsiteList != null && addedWebsiteList.size == 1)  addedWebsiteList[0] else "")
    }

    private fun setCategory(addedCategoryList: ArrayList<Category>) {
        // Only a single-item list replaces the choice; an empty or multi-item list keeps the
        // previous addedCategory, and the label then shows its name.
        if (addedCategoryList.isNotEmpty() && addedCategoryList.size == 1)
            addedCategory = addedCategoryList[0]
        binding.blockCategoryTv.text = addedCategory?.name
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled and leaves navigation to the presenter.
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.deviceNameTv.text = mDevice.name
        binding.deviceStatusTv.text = requireContext().setDeviceStatus(mDevice.online)

        // Devices whose deviceType is "Hub" hide the whole internet access section.
        binding.vInternetAccessText.setVisible(mDevice.deviceType != "Hub")
        binding.vInternetAccessCard.setVisible(mDevice.deviceType != "Hub")

        // ALLOWED and BLOCKED are sent straight away, but LIMITED goes through the presenter,
        // which opens the limits screen by calling showLimitInternetScreen.
        binding.internetAccessOnTv.setOnClickListener {
            presenter.setInternetAccess(InternetStatus.ALLOWED, mDevice)
        }
        binding.internetAccessBlockTv.setOnClickListener {
            presenter.setInternetAccess(InternetStatus.BLOCKED, mDevice)
        }
        binding.internetAccessLimitTv.setOnClickListener {
            presenter.onLimitInternetClicked(mDevice)
        }

        binding.addBlockWebsiteCdv.setOnClickListener {
            // The form's listeners are wired only when it is opened from the GONE state, so
            // clicking the card while the form is open does nothing.
            if (binding.addBlockWebsiteContainer.visibility == View.GONE) {
                binding.addBlockWebsiteContainer.setVisible(true)
                configureAddBlockWebsiteUrl()
            }
        }
        binding.addBlockCategoryCdv.setOnClickListener {
            if (binding.addBlockCategoryContainer.visibility == View.GONE) {
                binding.addBlockCategoryContainer.setVisible(true)
                configureAddBlockCategory()
            }
        }

        // Both lists use vertical, non-reversed linear layouts fed by the adapters declared above.
        binding.blockedWebsitesRv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.blockedWebsitesRv.adapter = mBlockWebsitesAdapter

        binding.blockedCategoriesRv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.blockedCategoriesRv.adapter = mBlockCategoriesAdapter

        // Block Web Site
        binding.addBlockWebUrlContainer.isEnabled = false
        // Keeps the add-URL button enabled only while the field holds non-whitespace text; it
        // starts disabled on the line above.
        binding.blockWebUrlEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.addBlockWebUrlContainer.isEnabled = p0 != null && !p0.isBlank()
            }
        })

        // Block Category
        binding.blockCategoryContainer.isEnabled = false
        // The category label is filled only by setCategory, so the block button becomes enabled
        // once a category has been picked.
        binding.blockCategoryTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.blockCategoryContainer.isEnabled = p0 != null && !p0.isBlank()
            }
        })
    }
}
