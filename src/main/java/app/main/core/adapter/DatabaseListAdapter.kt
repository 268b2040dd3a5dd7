/*
 * Binds PoiListItem rows into data-bound recycle_view_poi_item views. Clicks and long clicks go to
 * the ItemClickListener with the row's current position.
 */
package app.main.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.model.PoiListItem
import app.databinding.InfoItemBinding
import app.ui.click.ItemClickListener
import com.dalratix.tngr.R

/**
 * The rows of the history and favourite lists. mode 0 is the normal list and 1 the delete mode,
 * in which a row's selected state is its check mark.
 */
class DatabaseListAdapter(
    context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<DatabaseListAdapter.ViewHolder>() {

    class ViewHolder(val binding: InfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    private var items: List<PoiListItem> = emptyList()

    var mode: Int = 0

    /**
     * The list is kept by reference, and notifyDataSetChanged redraws every row, because no
     * difference is computed.
     */
    fun setItems(list: List<PoiListItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.recycle_view_poi_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setViewModel(item)
        holder.binding.executePendingBindings()
        // adapterPosition is read when the click happens, not when the row is bound. A row that
        // has moved therefore reports its current index, and one being removed reports NO_POSITION
        // (-1).
        holder.itemView.setOnClickListener { listener.onItemSelected(it, holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongSelected(it, holder.adapterPosition)
            // Returning true consumes the long click, so no plain click follows it.
            true
        }
    }
}
