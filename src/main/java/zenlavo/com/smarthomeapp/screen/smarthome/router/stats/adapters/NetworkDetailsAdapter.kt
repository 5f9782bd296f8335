/*
 * Shows one detail card for the currently selected network node, which is the router cap, a
 * satellite or a client. The view type comes from the stored NodeData's itemViewType.
 * onBindViewHolder binds the holder only when the stored item casts to the matching subtype.
 * sysConfig is shared state that the cap and satellite holders read for router-wide values; each
 * changeDataSet overload replaces its own field and redraws the whole list. Cap and satellite
 * cards each host a horizontal ClientsAdapter, and every click from it is forwarded to the
 * GraphClickListener passed in.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smarthome.routerutil.model.SysConfig
import com.smarthome.routerutil.model.V2Params
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCapBinding
import zenlavo.com.smarthomeapp.databinding.ItemNetworkDetailClientBinding
import zenlavo.com.smarthomeapp.databinding.ItemSatelliteBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.getToRssi
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.get_hh_mm_ss
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.graphmodel.NodeData

class NetworkDetailsAdapter(
    private val listener: NetworkMapGraphViewAdapter.GraphClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the SysConfig overload of changeDataSet is called, and until then the cap
     * card shows the unknown string for router-wide fields.
     */
    private var sysConfig: SysConfig? = null
    private var item: NodeData? = null

    /**
     * Either overload can come first, because each one calls notifyDataSetChanged and binding
     * reads both fields at that moment.
     */
    fun changeDataSet(item: NodeData) {
        this.item = item
        notifyDataSetChanged()
    }

    fun changeDataSet(sysConfig: SysConfig) {
        this.sysConfig = sysConfig
        notifyDataSetChanged()
    }

    interface OnCapClickListener {
        fun onCapClick()
    }

    /**
     * With no item set, the type falls back to 1, so a CapViewHolder is created, but
     * onBindViewHolder's cast then fails and nothing is bound.
     */
    override fun getItemViewType(position: Int) = item?.itemViewType ?: 1
    /**
     * The list always has exactly one row, the detail card for the selected node.
     */
    override fun getItemCount() = 1
    /**
     * The when never yields null, so requireNotNull only satisfies the return type; an unknown
     * type throws IllegalStateException from error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = requireNotNull(
        when (viewType) {
            1 -> CapViewHolder(
                ItemCapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            2 -> SatelliteViewHolder(
                ItemSatelliteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            3 -> ClientViewHolder(
                ItemNetworkDetailClientBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            else -> error("Incorrect viewtype: $viewType")
        }
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder and the item subtype disagree, the safe casts yield null and the holder is
        // left as it was.
        if (holder is CapViewHolder) {
            (item as? NodeData.CapNodeData)?.let { holder.bind(it) }
        } else if (holder is ClientViewHolder) {
            (item as? NodeData.ClientNodeData)?.let { holder.bind(it) }
        } else if (holder is SatelliteViewHolder) {
            (item as? NodeData.SatelliteNodeData)?.let { holder.bind(it) }
        }
    }

    inner class CapViewHolder(private val binding: ItemCapBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Routes cap, satellite and client clicks from the nested list straight to the outer
         * GraphClickListener.
         */
        private val networkClientsAdapter: ClientsAdapter = ClientsAdapter(
            object : ClientsAdapter.InnerClientClickListener {
                override fun onCapClick(cap: NodeData.CapNodeData) {
                    listener.onCapClick(cap)
                }

                override fun onSatelliteClick(satellite: NodeData.SatelliteNodeData) {
                    listener.onSatellite(satellite)
                }

                override fun onClientClick(client: NodeData.ClientNodeData) {
                    listener.onClientClick(client)
                }
            }
        )

        init {
            // View.findViewById also matches the view itself when its id matches, so this lookup
            // resolves to the recyclerViewDevices view.
            binding.recyclerViewDevices.findViewById<RecyclerView>(R.id.recycler_view_devices)
                .apply {
                    adapter = networkClientsAdapter
                    layoutManager =
                        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                }
        }

        fun bind(data: NodeData.CapNodeData) {
            // Satellites and clients are merged into one list and sorted by mac across both kinds,
            // so the two kinds can be interleaved.
            networkClientsAdapter.submitList(
                (data.satellites.map { satellite ->
                    NodeData.SatelliteNodeData(satellite)
                } + data.cap.client.map { client ->
                    NodeData.ClientNodeData(client)
                }).sortedBy { it.mac })

            // Null whenever sysConfig is unset or carries no v2Params, which sends the fields
            // below to their fallbacks.
            val v2Params: V2Params? = this@NetworkDetailsAdapter.sysConfig?.v2Params

            binding.diskMemoryText.text = v2Params?.diskFreeSpace?.convertKBToMB() ?: getString(R.string.unknown)
            binding.ramMemoryText.text = v2Params?.ramFreeSpace?.convertKBToMB() ?: getString(R.string.unknown)
            binding.lanIpText.text = v2Params?.lanIp ?: getString(R.string.unknown)
            binding.wanIpText.text = v2Params?.wanIp ?: getString(R.string.unknown)

            binding.ssidText.text = data.cap.ssid
            binding.loadAverageText.text = v2Params?.loadAverage ?: getString(R.string.unknown)
            // Unlike the other fields, the MAC falls back to the node's own mac instead of the
            // unknown string.
            binding.macText.text = v2Params?.wanMac ?: data.mac
            binding.uptimeText.text = v2Params?.uptime?.convertSecondsToTime() ?: getString(R.string.unknown)
            binding.modelNameText.text = this@NetworkDetailsAdapter.sysConfig?.routerModel?.toString() ?: getString(R.string.unknown)

            binding.firmwareVersionText.text = v2Params?.fwVersion ?: getString(R.string.unknown)
            binding.channelText.text = data.cap.channel
            binding.passwordEditText.setText(this@NetworkDetailsAdapter.sysConfig?.adminPassword ?: getString(R.string.unknown))
        }

        /**
         * Takes the number before the first run of letters. For "2048 KB", the split gives "2048
         * ", which trims to 2048, and 2048 / 1024 gives "2.0 Mbytes" in the default locale's
         * decimal format. "512 KB" and any non-numeric text are returned unchanged.
         */
        private fun String.convertKBToMB() = runCatching {
            Regex("[a-zA-Z]+").split(this).getOrNull(0)?.trim()?.toIntOrNull()
        }.getOrNull()?.let { size ->
            if (size >= 1024) {
                "%.1f".format(size / 1024f) + " Mbytes"
            } else this
        } ?: this

        /**
         * Converts seconds to milliseconds for get_hh_mm_ss, so "3600" is passed on as 3600000;
         * text that does not parse as a Long is shown as it is.
         */
        private fun String.convertSecondsToTime() = runCatching {
            this.toLong() * 1000
        }.getOrNull()?.let { get_hh_mm_ss(it) } ?: this

    }

    inner class ClientViewHolder(
        private val binding: ItemNetworkDetailClientBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(client: NodeData.ClientNodeData) {
            with(binding) {
                macTextView.text = (getString(R.string.mac_address) + " %s").format(client.mac)
                channelTextView.text = (getString(R.string.channel) + " %s").format(client.client.channel)

                with(downloadRoundView) {
                    setHighlightColor(getColor(R.color.colorGreen))
                    // A download such as "54Mbps" becomes 54 and then a gauge percentage through
                    // getToRssi. A value with a space or another suffix throws
                    // NumberFormatException, which is caught, and the percentage keeps its
                    // previous value.
                    try {
                        setPercentageValue(
                            client.client.download.removeSuffix("Mbps").toInt().getToRssi()
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    // The title always shows the raw download string, even when parsing failed.
                    setTitle(client.client.download)


                    setHeader(getString(R.string.download))
                }
            }
        }
    }

    inner class SatelliteViewHolder(
        private val binding: ItemSatelliteBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards clicks the same way as the cap card's nested list.
         */
        private val networkClientsAdapter: ClientsAdapter = ClientsAdapter(
            object : ClientsAdapter.InnerClientClickListener {

                override fun onCapClick(cap: NodeData.CapNodeData) {
                    listener.onCapClick(cap)
                }

                override fun onSatelliteClick(satellite: NodeData.SatelliteNodeData) {
                    listener.onSatellite(satellite)
                }

                override fun onClientClick(client: NodeData.ClientNodeData) {
                    listener.onClientClick(client)
                }
            }
        )

        init {
            binding.recyclerViewDevices.apply {
                adapter = networkClientsAdapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            }
        }

        private val rssi5gTextView: TextView = itemView.findViewById(R.id.five_rssi_text_view)
        private val rssi2gTextView: TextView = itemView.findViewById(R.id.two_rssi_text_view)

        fun bind(satellite: NodeData.SatelliteNodeData) {
            // The two_g and five_g resources are format templates that receive the RSSI value or
            // the unknown string.
            rssi2gTextView.text = getString(R.string.two_g).format(
                satellite.sattelite.rssi?.TWO_G ?: getString(R.string.unknown)
            )
            rssi5gTextView.text = getString(R.string.five_g).format(
                satellite.sattelite.rssi?.FIVE_G ?: getString(R.string.unknown)
            )

            // Only this satellite's own clients are listed, sorted by mac.
            networkClientsAdapter.submitList(satellite.sattelite.clients.map {
                NodeData.ClientNodeData(
                    it
                )
            }.sortedBy { it.mac })

            val downloadSpeed = getDownloadSpeed(satellite.sattelite.rate)

            with(binding.downloadRoundView) {
                setHighlightColor(getColor(R.color.colorGreen))
                // When no rate can be parsed, the gauge is set to 0 and the title to the literal
                // "Unknown".
                setPercentageValue(
                    if (downloadSpeed != null) {
                        downloadSpeed.second.getToRssi()
                    } else 0
                )
                setHeader(getString(R.string.download))
                setTitle(downloadSpeed?.first ?: "Unknown")
            }

            binding.macTextView.text = (getString(R.string.mac_address) + " %s").format(satellite.mac)
            binding.ipTextView.text = (getString(R.string.lan_ip_address) + " %s").format(satellite.sattelite.ip)

            // The router's wanMac takes priority over the satellite's parent field whenever
            // sysConfig provides one.
            binding.parentTextView.text = getString(R.string.parent).format(this@NetworkDetailsAdapter.sysConfig?.v2Params?.wanMac ?: satellite.sattelite.parent)
        }

        // Picks the highest numeric rate from a comma-separated list, paired with its original entry.
        private fun getDownloadSpeed(rate: String?): Pair<String, Int>? {
            if (rate == null) {
                return null
            }
            // Example: "300Mbps,866Mbps" parses to 300 and 866, and the result is ("866Mbps",
            // 866). An entry with a leading space, such as " 866Mbps", fails toInt and counts as
            // -1.
            return rate.split(",").run {
                // An entry counts as -1 when it has no leading number or toInt throws, so a bad
                // entry never aborts the whole parse.
                fun parse(x: String): Int =
                    Regex("[a-zA-Z]+").split(x).runCatching { getOrNull(0)?.toInt() ?: -1 }.getOrDefault(-1)

                // split always yields at least one element, so maxOrNull is never null here. Both
                // returns inside let are non-local and leave getDownloadSpeed directly. An empty
                // rate string yields -1 and therefore null.
                map { parse(it) }.maxOrNull()?.let { max ->
                    if (max == -1) return null

                    // Matches by substring, so the first entry whose text contains the winning
                    // digits is returned as the display label.
                    return first { it.contains(max.toString()) } to max
                }
            }
        }
    }
}
