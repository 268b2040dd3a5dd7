/*
 * Shows a replaceable list of CityTown rows. Assigning items swaps the whole list and redraws
 * every row, and a row's tap hands its town to the CityListAdapterListener given at construction.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.tngr.R
import com.tortafen.engine.search.CityTown

/**
 * The towns of one city in the sub-city selector, one recycle_view_city_item each. A tap reports
 * the town and its position.
 */
class CityListAdapter(
    context: Context,
    private val listener: CityListAdapterListener
) : RecyclerView.Adapter<CityListAdapter.ViewHolder>() {

    interface CityListAdapterListener {
        /**
         * cityId receives the row's adapter position, not an id taken from the town.
         */
        fun onCitySelected(cityTown: CityTown, cityId: Int)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val inflater = LayoutInflater.from(context)

    var items: ArrayList<CityTown> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.recycle_view_city_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val town = items[position]
        holder.textView.text = town.townName
        holder.textView.setOnClickListener {
            // The position comes from adapterPosition at tap time, so it tracks moved rows but may
            // be NO_POSITION (-1) during a pending layout; the town is the one captured at bind
            // time.
            listener.onCitySelected(town, holder.adapterPosition)
        }
    }
}
