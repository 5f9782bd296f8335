/*
 * A bottom sheet that lists room types in a two-column grid and returns the chosen type to the
 * fragment that opened it. show() registers the caller as target fragment with REQUEST_VALUE_CODE.
 * On a tap, the type is put into an Intent under ROOM_TYPE_VALUE_KEY and passed straight to the
 * target's onActivityResult with RESULT_OK, and then the sheet is dismissed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import zenlavo.com.smarthomeapp.databinding.FragmentRoomTypesBottomSheetBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment

class RoomTypesBottomSheetDialog : BaseMvpBottomSheetFragment() {

    companion object {
        private const val TAG = "ROOM_TYPE_BOTTOM_SHEET"

        fun show(
            fragmentManager: FragmentManager?,
            targetFragment: Fragment
        ) {
            // requireNotNull throws IllegalArgumentException when fragmentManager is null.
            RoomTypesBottomSheetDialog()
                .apply {
                    setTargetFragment(targetFragment, REQUEST_VALUE_CODE)
                }
                .show(requireNotNull(fragmentManager), TAG)
        }

        const val REQUEST_VALUE_CODE = 2307480

        const val ROOM_TYPE_VALUE_KEY = "ROOM_TYPE_VALUE_KEY"
    }

    private var _binding: FragmentRoomTypesBottomSheetBinding? = null
    /**
     * The binding is valid only between setupDialog and onDestroyView. Reading it outside that
     * window throws.
     */
    private val binding
        get() = _binding!!

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = FragmentRoomTypesBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        // initViews reads binding, so it must run after _binding is assigned.
        initViews()
        dialog.setContentView(binding.root)
        // The sheet's container is made transparent so that only the inflated layout's own
        // background shows.
        val parent: View = binding.root.parent as View
        parent.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = with(binding) {
        with(roomTypesRecyclerView) {
            adapter = RoomTypeAdapter { roomType ->
                val intent = Intent().apply {
                    putExtra(ROOM_TYPE_VALUE_KEY, roomType)
                }

                // If no target fragment is set, the result is dropped but the sheet is still
                // dismissed.
                targetFragment?.onActivityResult(
                    REQUEST_VALUE_CODE,
                    Activity.RESULT_OK,
                    intent
                )
                dismiss()
            }

            // With two columns, the seven types fill four rows, and the last row holds one item.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }
    }
}
