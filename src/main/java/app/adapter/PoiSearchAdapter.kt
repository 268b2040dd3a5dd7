package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.model.PoiListItem
import app.databinding.InfoItemBinding
import com.dalratix.tngr.R

/**
 * The rows of a POI list (search results, kind and brand lists): one recycle_view_poi_item per
 * item. A row's position is the index of its item, so callers map it back to their own Poi list.
 */
class PoiSearchAdapter(
    context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<PoiSearchAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    class ViewHolder(val binding: InfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    /** Setting the items redraws the whole list. */
    var items: List<PoiListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun submitList(list: List<PoiListItem>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.recycle_view_poi_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setViewModel(items[position])
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick(it, holder.adapterPosition)
            true
        }
    }
}
