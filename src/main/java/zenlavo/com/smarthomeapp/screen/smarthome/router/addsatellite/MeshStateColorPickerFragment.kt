/*
 * Shows the mesh color choices in a full-screen dialog that cannot be cancelled. create stores the
 * list in the fragment arguments, and items reads it back lazily and feeds it to a
 * MeshActiveColorPickerAdapter. Because the adapter's dismiss callback is this dialog's dismiss,
 * picking a color runs its action and then closes the picker.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentMeshColorPickerBinding
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel

class MeshStateColorPickerFragment : DialogFragment() {

    private var _binding: FragmentMeshColorPickerBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding: FragmentMeshColorPickerBinding get() = _binding!!

    /**
     * Read on first access, in onCreateView. It requires the arguments set by create, otherwise
     * requireArguments throws.
     */
    private val items: ArrayList<MeshColorModel> by lazy { requireArguments().getSerializable(LIST_ARG_KEY) as ArrayList<MeshColorModel> }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeshColorPickerBinding.inflate(inflater, container, false)
        dialog?.window?.apply { setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.main_bg)) }

        binding.recyclerView.apply {
            adapter = MeshActiveColorPickerAdapter(
                dismissCallback = ::dismiss,
            ).apply {
                this@MeshStateColorPickerFragment.items
                    .let(::changeDataSet)
            }
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Closes the picker whenever the fragment pauses, so it is not left open.
        dismiss()
    }

    companion object {
        private const val LIST_ARG_KEY = "LIST_ARG_KEY"
        const val TAG = "MESH_STATE_COLOR_PICKER_FRAGMENT"

        fun create(items: List<MeshColorModel>) =
            MeshStateColorPickerFragment().apply {
                // The list is copied into an ArrayList because the items getter casts the stored
                // value back to ArrayList.
                arguments = Bundle().apply { putSerializable(LIST_ARG_KEY, ArrayList(items)) }
            }
    }
}
