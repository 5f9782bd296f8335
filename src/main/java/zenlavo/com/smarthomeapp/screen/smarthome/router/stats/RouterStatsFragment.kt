/*
 * Shows a router's status screen: a tree of the mesh network drawn with GraphView, a details list
 * for whichever node is selected, the Wi-Fi name and password, internet status in the toolbar, and
 * a SIM card dialog. A Moxy presenter decides when data loads and calls back through the
 * RouterStatsView methods here. Taps on graph nodes and list items come back through the adapter
 * listener interfaces and either replace the details list or go to the presenter. The view binding
 * exists only between onCreateView and onDestroyView, so every method that touches views must run
 * inside that window.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smarthome.routerutil.model.Client
import com.smarthome.routerutil.model.MeshNetwork
import com.smarthome.routerutil.model.Satellite
import com.smarthome.routerutil.model.SysConfig
import dagger.Lazy
import de.blox.graphview.Edge
import de.blox.graphview.Graph
import de.blox.graphview.Node
import de.blox.graphview.tree.BuchheimWalkerAlgorithm
import de.blox.graphview.tree.BuchheimWalkerConfiguration
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentMainRouterBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.Toolbar
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.PopupText
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NetworkNode
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData
import zenlavo.com.smarthomeapp.screen.smarthome.router.sim.SimCardFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters.NetworkDetailsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters.NetworkMapGraphViewAdapter

class RouterStatsFragment : BaseFragment(), RouterStatsView, NetworkMapGraphViewAdapter.GraphClickListener,
    Toolbar, NetworkDetailsAdapter.OnCapClickListener {

    companion object {
        fun create(): RouterStatsFragment {
            return RouterStatsFragment()
        }
    }

    /**
     * Cleared in onDestroyView so the fragment does not keep views that have been destroyed;
     * reading binding after that point throws a NullPointerException.
     */
    private var _binding: FragmentMainRouterBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy delays creating the presenter until moxyPresenter first asks for it, so inject() must
     * have filled this field before then.
     */
    @Inject
    lateinit var presenterProvider: Lazy<RouterStatsPresenter>

    override val currentToolbarTitle: String by lazy { getString(R.string.router) }

    override fun inject() {
        ComponentManager.Router.getRouterComponent().inject(this)
    }

    private val graphAdapter = NetworkMapGraphViewAdapter(this)
    private val networkDetailsAdapter = NetworkDetailsAdapter(this)
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val internetStatusPopup by lazy { PopupText(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainRouterBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Connects the listeners and the graph layout once for each view creation; called from
     * onCreateView after the binding is inflated.
     */
    private fun initViews() = with(binding) {
        // Pushes the refresh spinner's resting position 10% further down, for example an end
        // offset of 200 becomes 220.
        swipeToRefresh.setProgressViewOffset(
            false, swipeToRefresh.progressViewStartOffset,
            (swipeToRefresh.progressViewEndOffset * 1.1).toInt()
        )
        // The spinner is turned on here and is expected to be turned off by a later presenter call
        // to showRefreshing(false).
        swipeToRefresh.setOnRefreshListener {
            showRefreshing(true)
            presenter.loadData()
        }

        graphView.setLineColor(requireContext().color(R.color.colorWhite))
        graphView.adapter = graphAdapter
        mainScreenRecyclerView.apply {
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = networkDetailsAdapter
        }
        // Lays the tree out top to bottom; levels 300 apart leave vertical room between the
        // router, satellites and clients.
        val configuration = BuchheimWalkerConfiguration.Builder()
            .setSiblingSeparation(100)
            .setLevelSeparation(300)
            .setSubtreeSeparation(300)
            .setOrientation(BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM)
            .build()
        graphAdapter.algorithm = BuchheimWalkerAlgorithm(configuration)

        addSatelliteButton.setOnClickListener {
            presenter.onAddSatelliteClick()
        }

        include.let { toolbar ->
            toolbar.toolbar.setNavigationOnClickListener { presenter.onToolbarNavigationClicked() }
            // Leaves the waiting-for-network title alone if it is already shown, and otherwise
            // resets the title to the router name.
            if (toolbar.toolbarTitle.text != getString(R.string.waiting_for_network))
                toolbar.toolbarTitle.text =
                    getString(R.string.router)
            toolbar.inetConnectionContainer.setVisible(true)
            toolbar.inetConnectionContainer.setOnClickListener { view ->
                internetStatusPopup.showForWhile(view)
            }
            toolbar.addToolbarIcon.setVisible(false)
        }
        simCard.setOnClickListener { presenter.onSimClick() }
    }

    /**
     * Opens the SIM details as a dialog owned by this fragment's child fragment manager, with no
     * tag.
     */
    override fun showCellDataScreen(data: List<CellListData>) {
        childFragmentManager.let { fragment ->
            SimCardFragment.create(data).show(fragment, null)
        }
    }

    override fun showSimStatusReady() {
        binding.simCard.visibility = View.VISIBLE
    }

    /**
     * Fills the details list and the SSID and password fields from a single config, then shows the
     * containers that were hidden until data arrived.
     */
    override fun showRouterConfig(it: SysConfig) {
        binding.detailsContainer.visibility = View.VISIBLE
        networkDetailsAdapter.changeDataSet(it)
        binding.passwordEditText.setText(it.wlanPW)
        binding.ssidText.setText(it.wlanSSID)
        binding.bottomContainer.visibility = View.VISIBLE
    }

    /**
     * The same flag sets both the icon colour and the popup text, so the two always agree.
     */
    override fun showInternetStatus(isConnected: Boolean) {
        val colorId = if (isConnected) R.color.colorGreen else R.color.colorRed
        binding.include.inetConnectionToolbarIcon.setColorFilter(getColor(colorId))
        internetStatusPopup.setText(if (isConnected) R.string.general_internet_connected else R.string.general_internet_disconnected)
    }

    override fun showRefreshing(show: Boolean) {
        binding.swipeToRefresh.isRefreshing = show
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress = progress, isCancelable = true)
    }

    override fun showProgress(progress: Boolean, message: String) {
        showProgressDialog(progress, message, true)
    }

    /**
     * Builds a new graph on each call rather than editing the old one, so satellites or clients
     * that are no longer reported disappear. The details list is reset to the router node each
     * time.
     */
    override fun showMeshTopology(data: MeshNetwork, isFirstAttach: Boolean, routerTitle: String) {
        val graph = Graph()
        val capData = NodeData.CapNodeData(routerTitle, data.cap, data.satellites)
        if (isFirstAttach) {
            binding.relativeLayout.visibility = View.VISIBLE
        }
        networkDetailsAdapter.changeDataSet(capData)
        val parent = NetworkNode(capData)
        val satellites = data.satellites
        binding.satellitesTextView.text = String.format("%d", satellites.size)
        graph.addNode(parent)
        addCapSatelliteChain(data, parent, graph)
        graphAdapter.setGraph(graph)
    }

    /**
     * Puts the router's own clients, sorted by MAC, under the router node, then hangs each
     * satellite whose parent is the router's MAC beneath it. Only satellites whose parent is not
     * the router are passed down for deeper levels.
     */
    private fun addCapSatelliteChain(data: MeshNetwork, capNode: Node, graph: Graph) {
        val sortedClients = data.cap.client.sortedBy { it.mac }
        addClientsChain(sortedClients, capNode, graph)

        // satellites attached directly to the cap
        val capHifts = data.satellites
            .filter { it.parent == data.cap.mac }

        for (cap in capHifts) {
            val satchild = NetworkNode(NodeData.SatelliteNodeData(cap))
            graph.addEdge(Edge(capNode, satchild))
            addClientsChain(cap.clients, satchild, graph)
            addSatelliteChain(data.satellites.filter { it.parent != data.cap.mac }, satchild, graph)
        }
    }

    /**
     * Adds, below a satellite node, every satellite whose parent equals that node's MAC, and then
     * recurses. Example: with S2 (parent S1) and S3 (parent S2) under S1, S2 is attached to S1 and
     * removed from the copy, and the recursion with [S3] then attaches S3 to S2.
     */
    private fun addSatelliteChain(satellites: List<Satellite>, node: Node, graph: Graph) {
        if(satellites.isEmpty()){
            return
        }
        val satList = ArrayList(satellites)
        // node.data must be SatelliteNodeData, otherwise the cast throws; both callers pass nodes
        // built from satellites.
        val satchild =
            satList
                .filter { it.parent == (node.data as NodeData.SatelliteNodeData).mac }

        for (sat in satchild) {
            val satchild = NetworkNode(NodeData.SatelliteNodeData(sat))
            graph.addEdge(Edge(node, satchild))
            // Removing from the copy only shortens the list handed to the nested calls. The loop
            // goes over satchild, which was computed before any removal.
            satList.remove(sat)
            addClientsChain(sat.clients, satchild, graph)
            addSatelliteChain(satList, satchild, graph)
        }
    }

    /**
     * parentNode - нода со спутником, или твишкой
     */
    private fun addClientsChain(clients: List<Client>, parentNode: Node, graph: Graph) {
        // One edge per client, in the order given; only the router's own clients are sorted first.
        clients.forEach {
            graph.addEdge(
                parentNode,
                NetworkNode(NodeData.ClientNodeData(it))
            )
        }
    }

    /**
     * The graph click handlers only change what the details list shows and never reach the
     * presenter.
     */
    override fun onClientClick(client: NodeData.ClientNodeData) {
        networkDetailsAdapter.changeDataSet(client)
    }

    override fun onSatellite(sattelite: NodeData.SatelliteNodeData) {
        networkDetailsAdapter.changeDataSet(sattelite)
    }

    override fun onCapClick(cap: NodeData.CapNodeData) {
        networkDetailsAdapter.changeDataSet(cap)
    }

    /**
     * This overload, with no argument, comes from the details list and starts adding a satellite,
     * unlike onCapClick(cap), which shows router details.
     */
    override fun onCapClick() {
        presenter.onAddSatelliteClick()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun setToolBarTitle(title: String) {
        binding.include.toolbarTitle.text = title
    }

    /**
     * Cancelling the progress dialog counts as a back press, so the presenter decides what
     * follows.
     */
    override fun onCancelProgressDialog() {
        onBackPressed()
    }

    /**
     * Whether the back press was handled is up to the presenter.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }
}
