package client.main.core.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BatteryVoltageBinding
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.BatteryVoltage

/**
 * The month's battery voltage records under the battery chart, one row
 * (recycle_battery_chart_item) per record.
 */
class BatteryChartAdapter(private val context: Context) :
    RecyclerView.Adapter<BatteryChartAdapter.VoltageHolder>() {

    var items: List<BatteryVoltage>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class VoltageHolder(val binding: BatteryVoltageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoltageHolder =
        VoltageHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.recycle_battery_chart_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: VoltageHolder, position: Int) {
        holder.binding.setVoltage(items?.get(position))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
