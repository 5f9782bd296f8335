/*
 * Shows a bottom sheet with an optional title and one button per Action; a tap reports that Action
 * to a listener and closes the sheet. Callers build it only through newInstance, which puts the
 * actions, listener and title into the arguments bundle. onCreateView reads them back, and the
 * listener is read lazily on first use. The listener interface extends Serializable so it can
 * travel inside that bundle. The sheet dismisses itself whenever it pauses.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.io.Serializable
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.show
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

class SelectActionFragment: BaseMvpBottomSheetFragment() {

    private lateinit var actionContainer: LinearLayout
    private var actionList: ArrayList<Action>? = null
    /**
     * Resolved on first access; it is null if the argument is missing or is not a
     * SelectActionListener, and a tap then only dismisses the sheet.
     */
    private val listener: SelectActionListener? by lazy {
        arguments?.getSerializable(ARG_LISTENER) as? SelectActionListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.background = requireContext().getDrawable(R.drawable.main_opacue_primary_dark_background)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This cast is unchecked; if the actions are missing or of another type, the list is null
        // and no buttons are added.
        actionList = arguments?.getSerializable(ACTIONS_KEY) as? ArrayList<Action>
        val title = arguments?.getString(TITLE_KEY)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = inflater.inflate(R.layout.fragment_action_select, container, false)

        actionContainer = view.findViewById(R.id.linear_container)

        // The title view is set and made visible only when a title was passed.
        title?.let {
            view.findViewById<TextView>(R.id.title).text = it
            view.findViewById<TextView>(R.id.title).show()
        }

        actionList?.forEach { action ->
            val itemView = inflater.inflate(R.layout.action_view_button, container, false)
            // Each button's lambda captures its own action, so every button reports the Action it
            // was built from.
            itemView.findViewById<Button>(R.id.button).setOnClickListener {
                listener?.onActionClicked(action)
                // This form does not throw if the click arrives after the state has been saved.
                dismissAllowingStateLoss()
            }
            // action.title is used as a string resource id.
            itemView.findViewById<Button>(R.id.button).text = getString(action.title)
            actionContainer.addView(itemView)
        }

        return view
    }

    /**
     * The sheet is closed on every pause, so it is never shown again after the screen is left.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    interface SelectActionListener:Serializable {
        fun onActionClicked(action: Action)
    }

    companion object {
        const val TAG = "SELECT_ACTION_FRAGMENT"
        private const val ARG_LISTENER = "ARG_LISTENER"
        private const val REQUEST_CODE = 819
        private const val ACTIONS_KEY = "ACTIONS_KEY"
        private const val TITLE_KEY = "TITLE_KEY"

        /**
         * A null title is still stored, and getString then returns null, so no title is shown.
         */
        fun newInstance(actions: ArrayList<Action>, listener: SelectActionListener, title: String? = null) =
            SelectActionFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putSerializable(ACTIONS_KEY, actions)
                    putSerializable(ARG_LISTENER, listener)
                }
            }
    }
}
