/*
 * Shows the user's scenes in a list and passes taps, long presses and dialog results to a Moxy
 * presenter, which answers through the AllScenesView methods. A long press stores the scene in
 * selectedScene, and both the action sheet result and the delete confirmation later read that
 * field, so the field must be set before either dialog reports back. The view binding exists only
 * between onCreateView and onDestroyView. The adapter and the progress dialog are rebuilt each
 * time onCreateView runs. A guide overlay can point at the first list row, and it is dismissed
 * when the view is destroyed or back is pressed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.scene.SmartScene
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAllScenesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.CustomProgressDialog
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment

class AllScenesFragment : BaseFragment(), SelectActionFragment.SelectActionListener,
    ConfirmationFragment.ConfirmationListener,
    AllScenesView {

    /**
     * The factory reads presenterProvider, so inject() must have filled that lateinit field before
     * the delegate first asks for the presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Lazy<AllScenesPresenter>

    private var _binding: FragmentAllScenesBinding? = null
    /**
     * Throws if it is used before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var scenesAdapter: ScenesAdapter

    private var progressDialog: CustomProgressDialog? = null

    /**
     * It is never reset, so the slide-in runs once per fragment instance, even when the view is
     * recreated.
     */
    private var animationListShowed = false

    /**
     * It is null until the first long press, and it keeps the last long-pressed scene for
     * onActionClicked and confirmed.
     */
    private var selectedScene: SmartScene? = null

    private var sceneGuideView: GuideView? = null

    override fun inject() {
        ComponentManager.SmartHome
            .smartHomeComponent
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAllScenesBinding.inflate(inflater, container, false)
            .let { binding ->
                _binding = binding

                // initViews reads binding, so _binding has to be assigned first.
                initViews()

                binding.root
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must come before _binding is cleared, because it reads binding.root to post its
        // runnable.
        setShowClickSceneInstructions(false)
        _binding = null
    }

    override fun hideScenesScreen() {
        showViews(binding.dataAwaitProgressBar)
        hideViews(binding.scenesRecyclerView)
    }

    override fun showScenesScreen() {
        hideViews(binding.dataAwaitProgressBar)
        showViews(binding.scenesRecyclerView)
        // Later list updates call this again, but they only toggle visibility and do not animate.
        if (animationListShowed.not()) {
            animationListShowed = true
            animateSlideLeft(binding.scenesRecyclerView)
        }
    }

    override fun showScenes(scenes: java.util.ArrayList<SmartScene>) {
        scenesAdapter.submitList(scenes)
    }

    override fun showOperationDialog(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    override fun hideOperationDialog() {
        showProgressDialog(false)
    }

    override fun showSelectActionView() {
        // The picked Action comes back through onActionClicked, where id 1 means edit and id 2
        // means delete.
        SelectActionFragment.newInstance(sceneActions, this)
            .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    override fun onActionClicked(action: Action) {
        // Any other id is ignored. Both branches act on the scene from the last long press.
        when (action.id) {
            EDIT_SCENE_ID -> presenter.onEditSceneClicked(selectedScene)
            DELETE_SCENE_ID -> presenter.onDeleteSceneClicked(selectedScene)
        }
    }

    override fun showMessage(msg: Int) {
        toast(msg)
    }

    override fun showError(msg: Int) {
        toast(msg)
    }

    override fun showConfirmationFragment(sceneToDelete: SmartScene) {
        val question = getString(R.string.delete_scene_question)
        val sceneTitle = sceneToDelete.title
        val icon = AutomationUtils.typeToIcon(sceneToDelete.type)

        // A positive answer arrives through confirmed().
        ConfirmationFragment.configure(question, sceneTitle, icon, null, this)
            .show(parentFragmentManager, "CONFIRMATION FRAGMENT")
    }

    override fun confirmed() {
        // The empty check runs against the adapter's current list before the deletion starts, and
        // the presenter uses it to re-enable the click guide.
        presenter.onDeleteSceneConfirmed(
            scene = selectedScene,
            willNoScenesAfterDelete = scenesAdapter.willEmptyAfterDelete(selectedScene)
        )
    }

    override fun setShowClickSceneInstructions(show: Boolean) {
        // Posting runs the lookup on a later main-loop pass, after queued layout work. If row 0
        // has no ViewHolder by then, no guide is shown.
        binding.root.post {
            if (show) {
                val firstScene = binding.scenesRecyclerView.findViewHolderForAdapterPosition(0)
                firstScene?.run {
                    itemView?.run {
                        val textFont = ResourcesCompat.getFont(requireContext(), R.font.font_general)
                        sceneGuideView = GuideView.Builder(requireContext())
                            .setContentText(getString(R.string.fragment_all_scenes_scene_activate_instruction))
                            .setContentTypeFace(textFont)
                            .setTargetView(firstScene.itemView)
                            .setGravity(Gravity.center)
                            .setContentTextSize(18)
                            .setIndicatorHeight(32F)
                            .setDismissType(DismissType.targetView)
                            .setGuideListener { presenter.onClickSceneInstructionsDismiss() }
                            .build()

                        sceneGuideView?.show()
                    }
                }
            }
        }

        // Hiding happens right away rather than inside the posted runnable.
        if (show.not()) {
            sceneGuideView?.dismiss()
            sceneGuideView = null
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed, returning true, only when a guide was open, and the guide is closed in
        // either case.
        val isGuideShowing = sceneGuideView != null

        setShowClickSceneInstructions(false)

        return isGuideShowing
    }

    private fun initViews() {
        // The empty-state create action lets the presenter decide whether to show the click guide.
        // A long press saves the scene before the action sheet is requested.
        scenesAdapter = ScenesAdapter(
            onEmptyCreateClicked = {
                presenter.onFirstSceneCreated()
            },
            onSceneClicked = {
                presenter.onSceneClicked(it)
            },
            onSceneLongClicked = {
                selectedScene = it
                presenter.onSceneLongClicked()
            }
        )

        progressDialog = CustomProgressDialog()

        with(binding) {
            scenesRecyclerView.apply {
                adapter = scenesAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            addNewScene.title.text = getString(R.string.add_new_scene)
            addNewScene.root.setOnClickListener {
                presenter.onCreateSceneClicked()
            }
        }
    }

    companion object {

        const val TAG = "ALL_SCENES_FRAGMENT"

        private const val EDIT_SCENE_ID = 1
        private const val DELETE_SCENE_ID = 2

        /**
         * Each id here matches one branch of onActionClicked.
         */
        private val sceneActions = arrayListOf(
            Action(id = EDIT_SCENE_ID, title = R.string.edit_scene),
            Action(id = DELETE_SCENE_ID, title = R.string.delete_scene)
        )

        fun create() =
            AllScenesFragment()
    }
}
