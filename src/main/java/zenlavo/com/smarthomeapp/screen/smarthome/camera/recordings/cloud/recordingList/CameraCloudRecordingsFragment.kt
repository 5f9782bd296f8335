/*
 * Shows a camera's cloud recordings in a list, with a collapsible calendar for picking the day to
 * load. User actions go to a Moxy presenter, which answers through the view methods here: it shows
 * items, starts downloads and sharing, and shows messages and progress. The presenter comes from a
 * Dagger component built from the camera id that create() puts in the arguments. Below Android Q,
 * a download first needs the storage permission, and the item waits in currentItem until the
 * permission result arrives. The selected day and the expanded flag are saved to the state bundle
 * and restored each time the view is created.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.forEach
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvono.collapsiblecalendarview.data.Day
import com.syvono.collapsiblecalendarview.view.ExpandIconView
import com.syvono.collapsiblecalendarview.widget.CollapsibleCalendar
import com.syvono.collapsiblecalendarview.widget.UICalendar
import dagger.Lazy
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCloudVideoBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.di.vmcomponent.scopedComponent
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.toFileName
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.adapter.CloudVideoAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem

class CameraCloudRecordingsFragment : BaseFragment(),
    CameraCloudRecordingsView {

    @Inject
    lateinit var presenterProvider: Lazy<CameraCloudRecordingsPresenter>

    /**
     * The factory reads the lateinit presenterProvider, so inject() must have run before the
     * delegate first calls it, or the access throws.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * On Q and above the presenter gets download clicks at once; below Q, the permission check
     * runs first.
     */
    private val cloudAdapter = CloudVideoAdapter(
        onRecordingClick = {
            presenter.openPlayer(it.videoUrl)
        },
        onRetryClick = {
            presenter.reloadRecords()
        },
        onDownloadClick = {
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                presenter.onDownloadClick(it)
            } else {
                val granted = checkStoragePermission()
                if (granted) {
                    presenter.onDownloadClick(it)
                } else {
                    // checkStoragePermission has already launched the request. Only the last
                    // clicked item is kept, so tapping two items before answering downloads just
                    // the second.
                    currentItem = it
                }
            }
        },
        onShareClick = {
            presenter.onShareClick(it)
        }
    )

    /**
     * Lazy, so requireContext() runs on first download and not while the fragment is being
     * constructed and has no context yet.
     */
    private val downloadManager by lazy {
        requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private val component by scopedComponent {
        // The !! throws if the fragment was built without create(), because the component cannot
        // exist without a camera id.
        val cameraId = requireArguments().getString(ARG_CAMERA_ID)!!
        ComponentFinder.find(
            CameraCloudRecordingsComponent.ComponentProvider::class.java,
            this@CameraCloudRecordingsFragment
        ).provideCloudRecordingsComponent(cameraId)
    }

    private var _binding: FragmentCloudVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding: FragmentCloudVideoBinding get() = _binding!!

    private var currentItem: CloudVideoItem? = null
    private var selectedDay: Day? = null
    private var calendarExpanded = false

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment is created. If the user denies, nothing happens and currentItem keeps
     * the item.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                currentItem?.let {
                    presenter.onDownloadClick(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCloudVideoBinding.inflate(inflater, container, false)
        initViews(savedInstanceState)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The flag is copied here so saveCalendarState never needs the binding.
        // onSaveInstanceState can run after onDestroyView, when binding would throw.
        calendarExpanded = binding.datePicker.expanded
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveCalendarState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a fragment kept on the back stack does not hold destroyed
        // views.
        _binding = null
    }

    override fun inject() {
        component.inject(this)
    }

    override fun showItems(items: List<RecordingsListItem>) {
        val lm = binding.recyclerViewVideos.layoutManager as LinearLayoutManager
        // Checked before the update. If the first row was fully visible, the list is moved back to
        // the top after the diff, so items added at the head are not hidden above the old first
        // row.
        val isListScrolledUp = lm.findFirstCompletelyVisibleItemPosition() == 0

        // toMutableList always makes a new list instance, so the adapter never gets the caller's
        // list object.
        cloudAdapter.submitList(items.toMutableList()) {
            if (isListScrolledUp) {
                binding.recyclerViewVideos.scrollToPosition(0)
            }
        }
    }

    override fun downloadVideo(item: CloudVideoItem) {
        val uri = Uri.parse(item.videoUrl)
        // Saves to the public Movies directory under toFileName(), with a notification that stays
        // after completion. Metered and roaming networks are allowed. The id from enqueue is
        // discarded, so nothing here follows the download's progress.
        val request = DownloadManager.Request(uri)
            .setTitle(item.toFileName())
            .setDescription("Downloading")
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_MOVIES,
                "/${item.toFileName()}"
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setRequiresCharging(false)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        downloadManager.enqueue(request)
    }

    /**
     * Returns the current grant state. When it is false, it also starts the system request, and
     * the answer arrives later in requestStoragePermissionLauncher.
     */
    private fun checkStoragePermission(): Boolean {
        val isGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            STORAGE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            requestStoragePermissionLauncher.launch(
                STORAGE_PERMISSION
            )
        }

        return isGranted
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        // The dialog is cancelable, so the user can dismiss it while work continues.
        showProgressDialog(progress, isCancelable = true)
    }

    override fun shareVideo(file: File) {
        val authority = "zenlavo.com.stcmobile.provider"
        val uri =
            if (SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(requireActivity().applicationContext, authority, file)
            } else {
                Uri.fromFile(file)
            }

        ShareCompat.IntentBuilder.from(requireActivity())
            .setStream(uri)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    override fun onBackPressed() = true.also {
        presenter.exit()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerViewVideos.apply {
            adapter = cloudAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }

        binding.srlReload.setOnRefreshListener {
            // The swipe spinner is hidden at once, so it never stays on screen while the reload
            // runs.
            binding.srlReload.isRefreshing = false
            presenter.reloadRecords()
        }

        // Runs before the listener below is set, so calendar callbacks fired during restore cannot
        // reach onDaySelect. When records are needed, restore requests them itself.
        restoreCalendarState(savedInstanceState)
        // The safe call lets the tint step be skipped if the calendar layout has no such view.
        binding.datePicker.findViewById<ImageView>(R.id.today_icon)
            ?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        binding.datePicker.setCalendarListener(object : CollapsibleCalendar.CalendarListener {
            override fun onItemClick(v: View) {}
            override fun onClickListener() {}
            override fun onDaySelect() {
                // Null when nothing is selected. The field copy is what saveCalendarState
                // persists.
                val day = binding.datePicker.selectedDay
                if (day != null) {
                    selectedDay = day
                    getRecordsForDate(day)
                }
            }

            // Repeats the alpha change each time the calendar reports a data update.
            override fun onDataUpdate() =
                changeColorOfOutDays()

            override fun onMonthChange() {}
            override fun onWeekChange(position: Int) {}
            override fun onDayChanged() {}
        })
    }

    private fun getRecordsForDate(date: Day) {
        // Starts from the current instant, so the time of day is kept. Year, month and day are set
        // together, so any valid date of the selected year is accepted. Day.month is zero-based,
        // hence the +1.
        val dateTime = DateTime()
            .withDate(date.year, date.month + 1, date.day)
        presenter.getRecordsForDate(dateTime)
    }

    private fun saveCalendarState(outState: Bundle) {
        // Day.month and Calendar.MONTH are both zero-based, so no offset is needed here. For
        // example, month 4 is stored as Calendar month 4, and only getRecordsForDate turns it into
        // Joda month 5. The time of day comes from the current instant. -1 means no day is
        // selected.
        val selectedDayInMillis = selectedDay?.let {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, it.year)
                set(Calendar.MONTH, it.month)
                set(Calendar.DAY_OF_MONTH, it.day)
            }.timeInMillis
        } ?: -1L

        outState.putLong(KEY_CALENDAR_DAY, selectedDayInMillis)
        outState.putBoolean(KEY_CALENDAR_EXPANDED, calendarExpanded)
    }

    private fun restoreCalendarState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val selectedDayInMillis = it.getLong(KEY_CALENDAR_DAY)

            // A saved -1 means nothing was selected, so selectedDay keeps its field value.
            if (selectedDayInMillis > -1) {
                selectedDay = Calendar.getInstance().apply {
                    timeInMillis = selectedDayInMillis
                }.let { calendar ->
                    Day(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }

            // Falls back to the current value when the bundle lacks the key.
            calendarExpanded = it.getBoolean(KEY_CALENDAR_EXPANDED, calendarExpanded)
        }

        // selectedDay also survives onDestroyView in the field. When the view is recreated without
        // a bundle, such as on return from the back stack, the day is reselected in the calendar
        // but records are not requested again.
        selectedDay?.let { selectedDay ->
            binding.datePicker.onItemClicked(View(requireContext()), selectedDay)
            binding.datePicker.select(selectedDay)
            if (savedInstanceState != null) {
                getRecordsForDate(selectedDay)
            }
        }

        // The expand icon is set to state 1 when expanded and 0 when collapsed, matching the
        // calendar state applied next.
        binding.datePicker.findViewById<ExpandIconView>(R.id.expandIcon)?.apply {
            setState(
                if (calendarExpanded) {
                    1
                } else {
                    0
                }, false
            )
        }
        binding.datePicker.setStateWithUpdateUI(
            if (calendarExpanded) {
                UICalendar.STATE_EXPANDED
            } else {
                UICalendar.STATE_COLLAPSED
            }
        )
    }

    // Dims the days of neighbouring months shown in the calendar grid.
    private fun changeColorOfOutDays() {
        // Each week row is a child of the table body. Only day texts already drawn with alpha
        // below 1 change, and they are set to exactly 0.6, so fully opaque days stay untouched.
        binding.datePicker.findViewById<TableLayout>(R.id.table_body)?.let { layout ->
            layout.forEach { weekRow ->
                if (weekRow is ViewGroup) {
                    weekRow.forEach { dayItem ->
                        dayItem.findViewById<TextView>(R.id.txt_day)?.let { dayView ->
                            if (dayView.alpha < 1f) {
                                dayView.alpha = 0.6f
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_CAMERA_ID = "arg_camera_id"
        private const val STORAGE_PERMISSION =
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * Holds the selected day as epoch milliseconds, or -1 when no day is selected.
         */
        private const val KEY_CALENDAR_DAY = "calendar_selected_date"
        private const val KEY_CALENDAR_EXPANDED = "calendar_expanded"

        /**
         * The only place the camera id argument is set. The component lookup depends on it, so the
         * fragment should be created through this method.
         */
        fun create(cameraId: String): CameraCloudRecordingsFragment {
            val fragment = CameraCloudRecordingsFragment()
            val bundle = Bundle()
            bundle.putString(
                ARG_CAMERA_ID,
                cameraId
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
