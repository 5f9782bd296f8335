/*
 * Shows the records on a camera's SD card one page at a time. The presenter loads each page and
 * pushes list items, navigation visibility and the page number back through the view interface
 * methods below. Record taps, retry, the in-list back item and the back/next buttons all go to the
 * presenter, which keeps track of which page is current. The view binding exists only between
 * onCreateView and onDestroyView, so view calls that arrive outside that window would throw.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentSdCardRecordListBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter.SdRecordListAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

class CameraSdRecordListFragment : BaseFragment(), CameraSdRecordListView {

    //region Vars

    private var _binding: FragmentSdCardRecordListBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after
     * onDestroyView has cleared the backing field.
     */
    private val vBinding get() = _binding!!

    /**
     * Both fields are filled by inject(); presenterProvider must be set before the presenter
     * delegate is first read, because that delegate calls get() on it.
     */
    @Inject lateinit var deviceId: String
    @Inject lateinit var presenterProvider: Lazy<CameraSdRecordPresenter>

    /**
     * The adapter is created once per fragment instance and reused when the view is rebuilt. Its
     * lambdas read presenter only when clicked, and retry omits the page, so it reloads the
     * presenter's stored page.
     */
    private val sdAdapter: SdRecordListAdapter = SdRecordListAdapter(
        onRecordClick = { presenter.onRecordClicked(it) },
        onRetryClick = { presenter.getSdCardRecordList(deviceId) },
        onBackClick = { presenter.onBackPressed() },
    )

    /**
     * The Moxy delegate builds the presenter through the injected Lazy only when it first needs
     * one, and keeps it while the screen exists.
     */
    private val presenter: CameraSdRecordPresenter by moxyPresenter { presenterProvider.get() }

    //endregion

    //region Lifecycle

    override fun inject() {
        super.inject()
        // Supplies deviceId and presenterProvider from the camera settings component.
        ComponentManager.SmartHome.CameraSettings.getCameraSettingsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSdCardRecordListBinding.inflate(inflater, container, false)
        initViews()
        return vBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment holds no views after they are destroyed; vBinding
        // throws from here on.
        _binding = null
    }

    //endregion

    //region CameraSdRecordListView

    override fun showData(data: List<SdCardListItem>) {
        sdAdapter.submitList(data)
    }

    /**
     * Each flag toggles one control, so the presenter can hide the page label independently of the
     * arrows.
     */
    override fun showNavigation(
        backVisible: Boolean,
        nextVisible: Boolean,
        pageNumberVisible: Boolean
    ) {
        with(vBinding) {
            buttonBack.setVisible(backVisible)
            buttonNext.setVisible(nextVisible)
            textPage.setVisible(pageNumberVisible)
        }
    }

    override fun showPageNumber(pageNumber: Int) {
        vBinding.textPage.text = pageNumber.toString()
    }

    //endregion

    //region BaseFragment

    override fun onBackPressed(): Boolean {
        // Returning true consumes the system back press; the presenter's router performs the
        // actual navigation.
        presenter.onBackPressed()
        return true
    }

    //endregion

    //region Private Methods

    private fun initViews() {
        vBinding.recordListRecyclerView.apply {
            adapter = sdAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Draws a vertical-list divider between record rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        with(vBinding) {
            // Both buttons ask for the page next to the presenter's stored page, not the page
            // currently shown.
            buttonNext.setOnClickListener { presenter.loadInfo(next = true) }
            buttonBack.setOnClickListener { presenter.loadInfo(next = false) }
        }
    }

    //endregion
}
