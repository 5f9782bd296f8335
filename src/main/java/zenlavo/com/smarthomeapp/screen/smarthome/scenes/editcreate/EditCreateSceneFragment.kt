/*
 * Lets the user create a new scene or edit an existing one by setting its name, its type and an
 * ordered list of actions: device states, other scenes and delays. A Moxy presenter drives the
 * screen. It calls the view methods here to render, and this fragment forwards clicks back to it.
 * The editable action list lives in InSceneActionsAdapter. Tapping an action opens a setup sheet
 * that targets this fragment, and its result comes back through onActivityResult, where it is
 * written into the adapter at the reported position. Save sends the trimmed name, the adapter's
 * mapped items and the selected type to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.automators.AutomationColorDimmerStates
import com.zenlavo.gateway.model.automators.findDimmerColors
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.scene.TargetState
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSceneEditCreateBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.helpers.utils.hideKeyboard
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.SwipeDragHelper
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupFragment

/**
 * Acts as the presenter's view and also as the listener for the scene-type picker.
 */
class EditCreateSceneFragment : BaseFragment(), EditCreateSceneView,
	SelectActionFragment.SelectActionListener {

	/**
	 * Built in onCreateView before the views are inflated, because initViews and the save button
	 * read it.
	 */
	lateinit var inSceneActionsAdapter: InSceneActionsAdapter

	private var _binding: FragmentSceneEditCreateBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException from the !! operator.
	 */
	private val binding get() = _binding!!

	@Inject lateinit var presenterProvider: Lazy<EditCreateScenePresenter>
	/**
	 * Moxy creates or reuses the presenter through the injected provider, so presenterProvider
	 * must be injected before the presenter is first read.
	 */
	private val presenter by moxyPresenter { presenterProvider.get() }

	/**
	 * A missing argument gives 0, which equals neither TYPE_EDIT nor TYPE_CREATE, so initViews
	 * treats it like create mode.
	 */
	private val launchMode by lazy { requireArguments().getInt(LAUNCH_TYPE_KEY, 0) }

	/**
	 * Null until the user picks a type or an edited scene is loaded; it is passed to the presenter
	 * as it stands on save.
	 */
	private var selectedType: SceneType? = null

	/**
	 * Chosen in initViews according to the launch mode and shown as a toast after returning to the
	 * scene list.
	 */
	private var editCreateSceneSuccessMsg: String? = null

	override fun inject() {
		ComponentManager.SmartHome.Scenes.scenesComponent.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Add-more and delete callbacks go to the presenter, which keeps the ids already added and
		// later passes them to showAddActionsScreen.
		inSceneActionsAdapter = InSceneActionsAdapter(
			requireContext(),
			::onInSceneActionClick,
			onAddMoreClicked = { presenter.onAddMoreClicked() },
			onDeviceDeleted = { deviceId ->
				presenter.removeDeviceId(deviceId)
			},
			onSceneDeleted = { sceneId ->
				presenter.removeSceneId(sceneId)
			})
		_binding = FragmentSceneEditCreateBinding.inflate(inflater, container, false)
		// Must run after inflation, since initViews reads binding and attaches the adapter.
		initViews()
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references so the fragment does not keep destroyed views alive.
		_binding = null
	}

	private fun configurePerformActionsRecyclerView() {
		binding.devicesRecyclerView.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = inSceneActionsAdapter
			addItemDecoration(InSceneDevicesItemDecoration(requireContext()))
		}

		// Attaching the lazily built helper here turns on swipe and drag for the list.
		mItemTouchHelper.attachToRecyclerView(binding.devicesRecyclerView)
	}

	override fun navigateToAllScenes() {
		presenter.onBackPressed()
		editCreateSceneSuccessMsg?.let { toast(it) }
	}

	/**
	 * Rebuilds the whole list from the presenter's data. Device actions keep their target state
	 * and duration. Scene and delay actions carry their value as a string state, which is parsed
	 * into an IntState. Actions of any other kind are dropped.
	 */
	override fun showInSceneActions(actionDevices: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
		val data = arrayListOf<Pair<AutomatorAction, DeviceTargetState>>()
		actionDevices.forEach {
			if (it.first is AutomatorAction.DeviceAction) {
				val action = it.first as AutomatorAction.DeviceAction
				val value = action to DeviceTargetState(
					targetState = it.second.targetState,
					duration = it.second.duration
				)
				data.add(value)
			}
			if (it.first is AutomatorAction.SceneAction) {
				// For example, StringState("30") becomes IntState(30), while a non-numeric string
				// or a non-string state becomes IntState(0).
				val value = (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
				val action = it.first as AutomatorAction.SceneAction
				val value2 = action to DeviceTargetState(targetState = TargetState.IntState(value = value ?: 0))
				data.add(value2)
			}
			if (it.first is AutomatorAction.SpecialAction.DelayAction) {
				val value = (it.second.targetState as? TargetState.StringState)?.value?.toIntOrNull()
				val action = it.first as AutomatorAction.SpecialAction.DelayAction
				val value2 = action to DeviceTargetState(targetState = TargetState.IntState(value = value ?: 0))
				data.add(value2)
			}
		}

		inSceneActionsAdapter.changeDataSet(data)
	}

	override fun showSceneTypes() {
		SelectActionFragment.newInstance(SCENE_TYPE_ACTIONS, this)
			.show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
	}

	override fun onActionClicked(action: Action) {
		// An id outside the six known ones throws, so these ids must stay in step with
		// SCENE_TYPE_ACTIONS.
		selectedType = when (action.id) {
			MORNING_TYPE_ID -> SceneType.GOOD_MORNING
			NIGHT_TYPE_ID -> SceneType.GOOD_NIGHT
			AWAY_TYPE_ID -> SceneType.AWAY
			ROMANTIC_TYPE_ID -> SceneType.ROMANTIC
			DISARM_TYPE_ID -> SceneType.DISARM
			CUSTOM_TYPE_ID -> SceneType.CUSTOM_SCENE
			else -> throw Throwable("Unsupported action type")
		}

		// The !! cannot fail here, because the when above either assigns a value or throws.
		binding.sceneImage.setBackgroundResource(AutomationUtils.typeToIcon(selectedType!!))
		binding.sceneTypeText.text = selectedType?.let { AutomationUtils.run { it.toText(requireContext()) } } ?: ""
	}

	/**
	 * Updates only the icon and leaves the type text and selectedType unchanged.
	 */
	override fun setSceneType(type: SceneType) {
		binding.sceneImage.setBackgroundResource(AutomationUtils.typeToIcon(type))
	}

	override fun showScene(scene: SmartScene) {
		binding.sceneNameEditText.setText(scene.title)
		binding.sceneImage.setBackgroundResource(AutomationUtils.typeToIcon(scene.type))
		binding.sceneTypeText.text = AutomationUtils.run { scene.type.toText(requireContext()) }
		// Keeping the loaded type means saving an edited scene without choosing the type again
		// keeps its original type.
		selectedType = scene.type
	}

	override fun showError(msg: Int) {
		toast(msg)
	}

	/**
	 * Newly picked actions are appended to the list rather than replacing it.
	 */
	override fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>) {
		val devices = arrayListOf<Pair<AutomatorAction, DeviceTargetState>>()

		addedDevices.forEach {
			val action = it.first
			if (action is AutomatorAction.DeviceAction && action.device is ColorDimmer) {
				// A color dimmer starts with all five channels at 0, stored as [channel, value]
				// pairs. onInSceneActionClick matches channels through findDimmerColors and not by
				// position, so this order can differ from its array order.
				val rgbList = listOf(
					listOf(AutomationColorDimmerStates.Red.value, 0),
					listOf(AutomationColorDimmerStates.Blue.value, 0),
					listOf(AutomationColorDimmerStates.Green.value, 0),
					listOf(AutomationColorDimmerStates.WarmWhite.value, 0),
					listOf(AutomationColorDimmerStates.ColdWhite.value, 0),
				)
				val item = it.first to DeviceTargetState(TargetState.ListState(rgbList))
				devices.add(item)
			} else {
				val item =
					it.first to DeviceTargetState(TargetState.IntState(it.second ?: 0))
				devices.add(item)
			}
		}

		inSceneActionsAdapter.addActions(devices)
	}

	override fun showAddActionsScreen(
		alreadyAddedDeviceIds: ArrayList<String>,
		alreadyAddedSceneIds: ArrayList<String>
	) {
		// Opens the picker with the ids already present. Its choices return through
		// onActivityResult under AddActionsFragment.REQUEST_CODE.
		AddActionsFragment.newAddActionsInstance(
			alreadyAddedDeviceIds,
			alreadyAddedSceneIds,
			parentFragmentManager,
			this
		)
	}

	override fun showOperationDialog(msg: Int) {
		showProgressDialog(true, getString(msg))
	}

	override fun hideDialog() {
		showProgressDialog(false)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Results are dispatched by request code alone. Each branch dereferences data with !!, so
		// each sheet must deliver an Intent.
		when (requestCode) {
			AddActionsFragment.REQUEST_CODE -> {
				val deviceIds =
					data!!.getSerializableExtra("TO_ADD_DEVICES_KEY") as ArrayList<SmartDevice>
				val sceneIds =
					data.getSerializableExtra("TO_ADD_SCENES_KEY") as ArrayList<SmartScene>
				val delay = data.getSerializableExtra("TO_ADD_DELAY_KEY") as DelayTime
				presenter.onNewActionsAdded(deviceIds, sceneIds, delay)
			}
			CurtainInSceneSetupFragment.REQUEST_VALUE_CODE -> {
				val curtainArgs = data!!.getStringExtra("CURTAIN_ARGS_KEY")!!
				val value = data.getIntExtra("VALUE_KEY", 0)
				// A missing position defaults to -1, which the adapter receives unchanged.
				val adapterPosition = data.getIntExtra("CURTAIN_ADAPTER_POSITION_KEY", -1)
				inSceneActionsAdapter.updateDevice(curtainArgs, value, adapterPosition)
			}
			DelayControlBottomSheetFragment.REQUEST_VALUE_CODE -> {
				val adapterPosition = data!!.getIntExtra("DELAY_ADAPTER_POSITION_KEY", -1)
				val delayValue = data.getIntExtra("DELAY_VALUE_KEY", 0)
				inSceneActionsAdapter.updateDelay(adapterPosition, delayValue)
			}
			DimmerInSceneSetupFragment.REQUEST_VALUE_CODE -> {
				val dimmerPerformId = data!!.getStringExtra("DIMMER_PERFORM_ID_KEY")!!
				val dimmerValue = data.getIntExtra("DIMMER_VALUE_KEY", 0)
				val adapterPosition = data.getIntExtra("DIMMER_ADAPTER_POSITION_KEY", -1)
				val duration = data.getIntExtra("DIMMER_DURATION_VALUE_KEY", 0)
				inSceneActionsAdapter.updateDevice(dimmerPerformId, dimmerValue, duration, adapterPosition)
			}
			ColorDimmerControlInAutomatorSetupFragment.REQUEST_VALUE_CODE -> {
				val colorDimmerId = data!!.getStringExtra("COLOR_DIMMER_ID_KEY")!!
				val colorDimmerValue = data.getIntExtra("COLOR_DIMMER_VALUE_KEY", 0)
				val colorDimmerColorValueComponent = data.getStringExtra("COLOR_DIMMER_COLOR_VALUE_COMPONENT_KEY")!!
				val adapterPosition = data.getIntExtra("COLOR_DIMMER_ADAPTER_POSITION_KEY", -1)
				inSceneActionsAdapter.updateColorDimmerDevice(colorDimmerId, colorDimmerValue, colorDimmerColorValueComponent, adapterPosition)
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Opens the editor that fits the tapped action, or updates the action in place. The adapter
	 * position is passed along so the result can be written back to the same row.
	 */
	private fun onInSceneActionClick(
		automatorAction: AutomatorAction,
		value: DeviceTargetState,
		adapterPosition: Int
	) {
		when (automatorAction) {
			is AutomatorAction.DeviceAction -> {
				val device = automatorAction.device
				when {
					device is Dimmer -> {
						if (device is ColorDimmer) {
							// The slots are in the order Red, Green, Blue, ColdWhite, WarmWhite.
							// For example, the pair [Blue.value, 120] sets rgbwList[2] to 120.
							// Pairs that findDimmerColors does not match leave their slot at 0.
							val rgbwList = arrayListOf(0, 0, 0, 0, 0) // RGBCW

							for (pair in (value.targetState?.value as? List<*>).orEmpty()) {
								// Each stored element is assumed to be a two-element int list of
								// [channel, value].
								pair as List<Int>
								when (findDimmerColors(pair)) {
									AutomationColorDimmerStates.Red.name -> rgbwList[0] = pair[1]
									AutomationColorDimmerStates.Green.name -> rgbwList[1] = pair[1]
									AutomationColorDimmerStates.Blue.name -> rgbwList[2] = pair[1]
									AutomationColorDimmerStates.ColdWhite.name -> rgbwList[3] = pair[1]
									AutomationColorDimmerStates.WarmWhite.name -> rgbwList[4] = pair[1]
								}
							}

							ColorDimmerControlInAutomatorSetupFragment.show(
								parentFragmentManager,
								device.id,
								rgbwList,
								adapterPosition,
								targetFragment = this
							)
						} else {
							// A plain dimmer's state is cast straight to Int, so it must hold an
							// IntState.
							DimmerInSceneSetupFragment.show(
								parentFragmentManager,
								device.id,
								value.targetState?.value as Int,
								value.duration,
								adapterPosition,
								this
							)
						}
					}
					device is Curtain -> {
						CurtainInSceneSetupFragment.show(
							parentFragmentManager, device.id, value.targetState?.value as Int, adapterPosition, this
						)
					}
					// Switches open no dialog and toggle directly: 0 becomes 255, and any other
					// value becomes 0.
					device is Switch -> {
						if (value.targetState?.value as Int == BINARY_UNTRIGGERED) {
							inSceneActionsAdapter.updateDevice(device.id, BINARY_TRIGGERED,adapterPosition)
						} else {
							inSceneActionsAdapter.updateDevice(device.id, BINARY_UNTRIGGERED,adapterPosition)
						}
					}
				}
			}
			is AutomatorAction.SceneAction -> {

			}
			is AutomatorAction.SpecialAction.DelayAction -> {
				// The action's current delay becomes the sheet's starting value.
				val initTime = automatorAction.delay.toInt()
				DelayControlBottomSheetFragment.show(
					parentFragmentManager,
					adapterPosition,
					initTime,
					targetFragment = this
				)
			}
		}
	}

	/**
	 * Always consumes the back press and leaves navigation to the presenter.
	 */
	override fun onBackPressed(): Boolean {
		presenter.onBackPressed()

		return true
	}

	private fun initViews() = with(binding) {
		saveSceneButton.setOnClickListener {
			val sceneName = sceneNameEditText.text.toString().trim()
			presenter.onSaveSceneClicked(sceneName, inSceneActionsAdapter.getMappedItems(), selectedType)
		}

		// Shows a placeholder icon until a scene type is chosen or loaded.
		sceneImage.setBackgroundResource(R.drawable.ic_question)

		sceneImageContainer.setOnClickListener {
			// Closes the keyboard from the name field before the type picker appears.
			requireActivity().hideKeyboard()
			presenter.onSelectSceneTypeClicked()
		}

		// Edit mode needs SCENE_ID_KEY, which newEditInstance always sets, and hands it to the
		// presenter to load the scene.
		if (launchMode == TYPE_EDIT) {
			sceneHeaderCreateOrEditTv.text = getString(R.string.edit_scene)
			editCreateSceneSuccessMsg = getString(R.string.scene_edited_successfull_msg)
			presenter.initEdit(requireArguments().getString(SCENE_ID_KEY)!!)
		} else {
			sceneHeaderCreateOrEditTv.text = getString(R.string.create_new_scene)
			editCreateSceneSuccessMsg = getString(R.string.scene_added_successfull_msg)
		}

		configurePerformActionsRecyclerView()
	}

	// Drag and drop items

	private val swipeDragHelper by lazy {
		// The helper asks the adapter, for each position, whether swiping or dragging is allowed,
		// then forwards the moves and swipes to it.
		SwipeDragHelper(
			requireContext(),
			isSwipeable = {
				inSceneActionsAdapter.isSwipeable(it)
			},
			isDraggable = {
				inSceneActionsAdapter.isMoveable(it)
			},
			onMoved = { from, to ->
				inSceneActionsAdapter.onItemMoved(from, to)
			},
			onSwiped = {
				inSceneActionsAdapter.onItemSwiped(it)
			},
		)
	}

	/**
	 * Built lazily on first attach, when requireContext is available.
	 */
	private val mItemTouchHelper by lazy { ItemTouchHelper(swipeDragHelper) }

	companion object {
		private const val AWAY_TYPE_ID = 5
		private const val CUSTOM_TYPE_ID = 8
		private const val MORNING_TYPE_ID = 3
		private const val NIGHT_TYPE_ID = 4
		private const val ROMANTIC_TYPE_ID = 6
		private const val DISARM_TYPE_ID = 7
		/**
		 * These are the two values a switch action toggles between.
		 */
		private const val BINARY_TRIGGERED = 255
		private const val BINARY_UNTRIGGERED = 0
		private const val TYPE_CREATE = 2
		private const val TYPE_EDIT = 1
		private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"
		private const val SCENE_ID_KEY = "SCENE_ID_KEY"

		/**
		 * Defines the order of the options shown in the scene-type picker, and each id here must
		 * have a case in onActionClicked.
		 */
		private val SCENE_TYPE_ACTIONS: ArrayList<Action> = arrayListOf(
			Action(MORNING_TYPE_ID, R.string.good_morning_scene),
			Action(NIGHT_TYPE_ID, R.string.good_night_scene),
			Action(AWAY_TYPE_ID, R.string.away_scene),
			Action(ROMANTIC_TYPE_ID, R.string.romantic_scene),
			Action(DISARM_TYPE_ID, R.string.disarm_scene),
			Action(CUSTOM_TYPE_ID, R.string.custom_scene),
		)

		/**
		 * Creates the fragment in edit mode, with the id of the scene to load.
		 */
		fun newEditInstance(sceneIdToEdit: String): EditCreateSceneFragment {
			return EditCreateSceneFragment().apply {
				arguments = Bundle().apply {
					putInt(LAUNCH_TYPE_KEY, TYPE_EDIT)
					putString(SCENE_ID_KEY, sceneIdToEdit)
				}
			}
		}

		/**
		 * Creates the fragment in create mode; no scene id is stored.
		 */
		fun newCreateInstance(): EditCreateSceneFragment {
			return EditCreateSceneFragment().apply {
				arguments = Bundle().apply {
					putInt(LAUNCH_TYPE_KEY, TYPE_CREATE)
				}
			}
		}
	}
}
