/*
 * Shows SIM details in a bottom sheet. create stores the rows as an ArrayList in the arguments
 * bundle. In setupDialog the binding is inflated, the lazily built adapter reads those arguments
 * and submits them, and the inflated view becomes the dialog's content.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.sim

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import zenlavo.com.smarthomeapp.databinding.FragmentSimCardBinding
import zenlavo.com.smarthomeapp.screen.base.BaseMvpBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData

internal class SimCardFragment : BaseMvpBottomSheetFragment() {

    private val dataList: ArrayList<CellListData> by lazy {
        // requireArguments throws if the fragment was made without create's bundle. The cast is
        // unchecked and trusts the bundle to hold what create put there.
        requireArguments().getSerializable(KEY_CELL_DATA) as ArrayList<CellListData>
    }

    private val simAdapter: SimCardDetailsAdapter by lazy {
        // The adapter is built on its first use in initViews, so the list is submitted exactly
        // once.
        SimCardDetailsAdapter().also { it.submitList(dataList) }
    }

    private var _binding: FragmentSimCardBinding? = null
    /**
     * This is usable only after setupDialog has set _binding. Reading it earlier throws
     * NullPointerException.
     */
    private val binding: FragmentSimCardBinding
        get() = _binding!!

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = FragmentSimCardBinding.inflate(LayoutInflater.from(context))
        initViews(dialog)
    }

    private fun initViews(dialog: Dialog) {
        binding.recyclerView.apply {
            adapter = simAdapter
            layoutManager = LinearLayoutManager(context)
        }
        dialog.setContentView(binding.root)
        // making BottomSheetDialog background transparent
        (binding.root.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

    companion object {
        private const val KEY_CELL_DATA = "key_cell_data"

        fun create(data: List<CellListData>): SimCardFragment {
            return SimCardFragment().apply {
                arguments = bundleOf(
                    KEY_CELL_DATA to ArrayList(data)
                )
            }
        }
    }
}
