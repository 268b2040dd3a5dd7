package client.main.core.chart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FuelInjectionBinding
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.FuelInjection

/**
 * The month's fuel records under the fuel chart, one row (recycle_fuel_chart_item) per record.
 */
class FuelChartAdapter(private val context: Context) :
    RecyclerView.Adapter<FuelChartAdapter.FuelHolder>() {

    var items: List<FuelInjection>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class FuelHolder(val binding: FuelInjectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelHolder =
        FuelHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.recycle_fuel_chart_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: FuelHolder, position: Int) {
        holder.binding.setFuelInjection(items?.get(position))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
