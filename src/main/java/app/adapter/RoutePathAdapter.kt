/*
 * Lists the steps of a route, binding each CardItem to one routing-path row. Assigning items
 * replaces the list and redraws every row. Changes made inside the current MutableList do not
 * redraw anything by themselves.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.model.CardItem
import app.databinding.CardBinding
import com.dalratix.tngr.R

/**
 * The steps of a route, one recycle_view_routing_path_item (turn icon, road name, distance) each.
 */
class RoutePathAdapter(context: Context) : RecyclerView.Adapter<RoutePathAdapter.ViewHolder>() {

    class ViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    /** Setting the items redraws the whole list. */
    var items: MutableList<CardItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.recycle_view_routing_path_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the item now, so the row is measured with its text and
        // icon instead of waiting for the next frame.
        holder.binding.setItem(items[position])
        holder.binding.executePendingBindings()
    }
}
