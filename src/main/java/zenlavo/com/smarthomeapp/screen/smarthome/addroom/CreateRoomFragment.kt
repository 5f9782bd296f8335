/*
 * Creates a room, or edits one when newEditInstance stored a string that findRoomById resolves. It
 * gathers a name and a RoomType and hands them to CreateRoomPresenter, and the type comes back
 * from RoomTypesBottomSheetDialog through onActivityResult. The text watcher, the type-result
 * handler and the save button share currentRoomName, currentRoomType and roomNameChanged. Because
 * of that, a picked type fills the name field until the user writes a name of their own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCreateRoomBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.helpers.utils.typeToText
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class CreateRoomFragment : BaseFragment(), CreateRoomView {

    companion object {
        private const val ROOM_EXTRAS = "ROOM_EXTRAS"
        /**
         * Stores roomTitle under ROOM_EXTRAS; initViews later passes that string to findRoomById
         * to switch into edit mode.
         */
        fun newEditInstance(roomTitle: String): Fragment {
            val fragment = CreateRoomFragment()
            val arguments = Bundle()
            arguments.putString(ROOM_EXTRAS, roomTitle)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var _binding: FragmentCreateRoomBinding? = null

    private val roomTitle by lazy {
        arguments?.getString(ROOM_EXTRAS)
    }
    @Inject
    lateinit var presenterProvider: Lazy<CreateRoomPresenter>

    /**
     * True while the name field holds text that the type picker must not overwrite.
     */
    private var roomNameChanged = false
    private var currentRoomName: String? = null
    private var currentRoomType: RoomType? = null
    private var editingRoom: SmartRoom? = null

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding
        get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateRoomBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The type is read under a literal key. A missing extra, or one that is not a RoomType,
        // gives null and leaves every field unchanged.
        if (requestCode == RoomTypesBottomSheetDialog.REQUEST_VALUE_CODE && resultCode == Activity.RESULT_OK) {
            val selectedRoomType = data?.getSerializableExtra("ROOM_TYPE_VALUE_KEY") as? RoomType
            if (selectedRoomType != null) {
                val selectedTypeString = getString(typeToText(selectedRoomType))
                // Example: with an untouched name, picking a type labelled L writes L into the
                // field. currentRoomName is set to L first, so the watcher sees no difference and
                // keeps the flag false, and a later pick replaces L again.
                if (!roomNameChanged) {
                    currentRoomName = selectedTypeString
                    binding.roomNameEditText.setText(selectedTypeString)
                }
                binding.roomTypeText.setText(selectedTypeString)
                binding.roomIcon.setBackgroundResource(typeToIcon(selectedRoomType))
                currentRoomType = selectedRoomType
            }
        }
    }

    override fun showOperationalDialog(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    override fun hideDialog() {
        showProgressDialog(false)
    }

    override fun showMessage(message: Int) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        // Edit mode fills the shared state from the stored room; if no room is found, the screen
        // stays in create mode.
        roomTitle?.let { id ->
            presenter.findRoomById(id)?.let { room ->
                currentRoomName = room.title
                currentRoomType = room.roomType
                binding.roomTypeText.setText(getString(typeToText(room.roomType)))
                binding.titleTextView.text = getText(R.string.edit_room)
                editingRoom = room
            }
        }
        binding.roomIcon.setBackgroundResource(currentRoomType?.let { typeToIcon(it) } ?: R.drawable.ic_question)
        // Setting roomNameChanged here keeps a type pick from replacing an existing room's name.
        // The watcher is added only afterwards, so this setText does not reach it.
        currentRoomName?.let { name ->
            binding.roomNameEditText.setText(name)
            roomNameChanged = true
        }
        binding.roomNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text clears the flag, so the next type pick may fill the name again. Text
                // that differs from currentRoomName sets the flag and becomes the new name.
                roomNameChanged = s != null && !s.isBlank() && currentRoomName != s.toString()
                if (roomNameChanged) {
                    currentRoomName = s.toString()
                }
            }

        })
        binding.createRoomButton.setOnClickListener {

            // The input method manager is fetched only when some view has focus, so the keyboard
            // is hidden only in that case.
            var imm: InputMethodManager? = null
            (activity as? Activity)?.let { activity ->
                val currentFocusedView = activity.currentFocus
                if (currentFocusedView != null)
                    imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    currentFocusedView?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            }
            currentRoomName = binding.roomNameEditText.text.toString()
            // Editing sends the trimmed text and the current type. Creating passes currentRoomName
            // as typed, along with a type that may still be null.
            editingRoom?.let {
                presenter.onEditRoomClicked(
                    currentRoom = it,
                    newTitle = binding.roomNameEditText.text.toString().trim(),
                    newType = currentRoomType!!
                )
            } ?:
            presenter.onCreateRoomClicked(currentRoomName, currentRoomType)
        }

        binding.roomIconContainer.setOnClickListener {
            val fragment = RoomTypesBottomSheetDialog()
            // The target fragment and the request code route the dialog's result back into
            // onActivityResult here.
            fragment.setTargetFragment(this, RoomTypesBottomSheetDialog.REQUEST_VALUE_CODE)
            fragment.show(parentFragmentManager, "TAG")
        }
    }

    override fun navigateToIconFragment() {
    }
}
