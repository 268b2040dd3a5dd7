/*
 * Shows a replaceable list of City rows. Assigning items swaps the whole list and redraws every
 * row, and a row's tap hands its city to the CityPickListener given at construction.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.tngr.R
import com.tortafen.engine.search.City

/**
 * The cities of the city selector, one recycle_view_city_item each. A tap reports the city and
 * its position; position 0 is the catch-all city.
 */
class CitySelectorAdapter(
    context: Context,
    private val listener: CityPickListener
) : RecyclerView.Adapter<CitySelectorAdapter.ViewHolder>() {

    interface CityPickListener {
        fun onCitySelected(city: City, selectedIndex: Int)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val inflater = LayoutInflater.from(context)

    var items: ArrayList<City> = arrayListOf()
        set(value) {
            field = value
            /**
             * The new list is not compared with the old one, so every row is rebound.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.recycle_view_city_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = items[position]
        holder.textView.text = city.name
        holder.textView.setOnClickListener {
            // adapterPosition is read at tap time rather than the bound position, so the index
            // follows moved rows. It can be NO_POSITION (-1) while a layout is pending, and the
            // city captured at bind time is reported either way.
            listener.onCitySelected(city, holder.adapterPosition)
        }
    }
}
