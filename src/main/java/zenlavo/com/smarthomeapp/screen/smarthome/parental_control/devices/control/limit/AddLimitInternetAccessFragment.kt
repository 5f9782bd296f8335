/*
 * Full-screen dialog for the time limits of a single device. It shows the device name, a
 * LimitAdapter list and a time picker with weekday selection, and it forwards each user action to
 * AddLimitInternetAccessPresenter. The presenter replies through the view methods: these refill or
 * shrink the list, show or hide progress, and switch the bottom button between saving and closing.
 * Adding, toggling, deleting and saving all pass the adapter's current items to the presenter. The
 * dialog is opened through newInstance, which stores the device id and name as arguments, and
 * whenever it closes it sends RESULT_OK to the target fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.internet_access.Period
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.databinding.FragmentAddLimitInternetAcessBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

class AddLimitInternetAccessFragment : BaseMvpFullScreenDialogFragment(), AddLimitInternetAccessView {

    /**
     * The view comes from the binding inflated in onCreateView, not from this layout id.
     */
    override val layoutRes: Int = 0

    @Inject
    lateinit var presenterProvider: Lazy<AddLimitInternetAccessPresenter>

    /**
     * The presenter is created through the injected Lazy, so injection in init has to finish
     * before moxy asks for it. If no arguments bundle is attached, deviceId is null. If the bundle
     * lacks the key, deviceId is 0.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
            .apply {
                deviceId = arguments?.getLong(ARG_DEVICE_ID)
            }
    }

    private var _binding: FragmentAddLimitInternetAcessBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView. Reading it outside that window
     * throws, and that includes presenter callbacks that touch the button.
     */
    private val binding get() = _binding!!

    /**
     * Both callbacks send the tapped item to the presenter together with the full list the adapter
     * reports.
     */
    private val limitAdapter = LimitAdapter(
        { item, allItems ->
            presenter.onSwitchItemClicked(item, allItems)
        },
        onDeleteClicked = { item, allLits ->
            presenter.onDeleteItemClicked(item, allLits)
        }
    )

    private val currentDeviceName by lazy {
        // requireArguments throws if the dialog was created without arguments, as opposed to
        // through newInstance.
        requireArguments().getString(ARG_DEVICE_NAME)
    }

    /**
     * The listener is kept as a field so that showSaveButton can reattach it. On click it sends
     * whatever items the list currently holds.
     */
    private val saveClickListener: (View) -> Unit = {
        presenter.onSaveClicked(limitAdapter.items)
    }

    private val closeClickListener: (View) -> Unit = {
        closeScreen()
    }

    init {
        ComponentManager.ParentalControl.parentalControlComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddLimitInternetAcessBinding.inflate(inflater, container, false)
        // This must run after _binding is assigned, because initViews reads binding.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        with(binding) {
            vDeviceName.setText(currentDeviceName)
            vLimits.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = limitAdapter
            }
            includeTimePicker.run {
                // Пока пользователь крутит таймпикер, скролл экрана отключён
                timePicker.onPressedListener = {
                    this@with.scrollView.scrollable = !it
                }

                set.setOnClickListener {
                    // Sends the chosen start, end and selected weekdays along with the current
                    // list. The presenter answers by calling showTimeLimit or showMessage.
                    presenter.onAddTimeLimit(
                        timePicker.start,
                        timePicker.end,
                        this.weekDays.getSelectedDays(),
                        limitAdapter.items
                    )
                }
            }
        }
    }

    /**
     *
     * [showProgress] Показать прогресс бар
     */
    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress = progress, isCancelable = false)
    }

    /**
     *
     * [showSuccess] Функция для показа сообщения об успехе
     */
    override fun showSuccess(message: String) {
        // On success the dialog also closes, which reports RESULT_OK to the target fragment.
        requireContext().showToast(message)
        closeScreen()
    }

    /**
     *
     * [closeScreen] Функция для закрывания экрана
     */
    override fun closeScreen() {
        // The target's onActivityResult is called directly, before dismiss, with an empty Intent.
        // If no target was set, this step is skipped. Every close path reports RESULT_OK,
        // including the close button.
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, Intent())
        dismiss()
    }

    override fun showMessage(message: String) {
        requireContext().showToast(message)
    }

    override fun showProgressBar(progress: Boolean) {
        // This behaves the same as showProgress: both show the progress dialog with isCancelable
        // set to false.
        showProgressDialog(progress, isCancelable = false)
    }

    override fun showRestrictions(limits: ArrayList<Triple<Period, List<WeekDay>, Selected>>) {
        // Passes the presenter's full list of limits, along with a true flag that showTimeLimit
        // does not pass.
        limitAdapter.changeDataSet(limits, true)
    }

    override fun deleteItem(item: Triple<Period, List<WeekDay>, Selected>) {
        limitAdapter.removeItem(item)
    }

    override fun showTimeLimit(limit: Triple<Period, ArrayList<WeekDay>, Selected>) {
        // Wraps the single new limit in a one-item list.
        limitAdapter.changeDataSet(listOf(limit))
    }

    /**
     *
     * [showCloseButton] Функция, которая отобразит кнопку закрыть
     */
    override fun showCloseButton() {
        // setOnClickListener replaces the previous listener, so the shared button only ever runs
        // one action, in this case closing.
        binding.saveOrCloseButton.apply {
            text = getString(R.string.close)
            setOnClickListener(closeClickListener)
        }

    }

    /**
     *
     * [showSaveButton] Функция для отображения кнопки "Сохранить"
     */
    override fun showSaveButton() {
        // Switches the same button back to saving by reattaching saveClickListener.
        binding.saveOrCloseButton.apply {
            text = getString(R.string.save)
            setOnClickListener(saveClickListener)
        }
    }

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        private const val ARG_DEVICE_NAME = "ARG_DEVICE_NAME"
        private const val TAG = "ADD_LIMIT_INTERNET_ACCESS_FRAGMENT"
        /**
         * This is public so the target fragment can match it in onActivityResult, where
         * closeScreen delivers it.
         */
        const val REQUEST_CODE = 20818

        /**
         * Builds the dialog and shows it right away, without returning it. The arguments set here
         * are what the presenter factory and currentDeviceName read later.
         */
        fun newInstance(
            deviceId: Long,
            deviceName: String,
            fragmentManager: FragmentManager,
            targetFragment: Fragment
        ) {
            val dialog = AddLimitInternetAccessFragment().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putLong(ARG_DEVICE_ID, deviceId)
                    putString(ARG_DEVICE_NAME, deviceName)
                }
            }
            dialog.show(fragmentManager, TAG)
        }
    }

}
