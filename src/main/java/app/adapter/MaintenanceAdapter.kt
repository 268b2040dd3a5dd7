/*
 * Shows maintenance suggestions in a RecyclerView and switches the rows between normal and delete
 * mode. The host sets suggestions and mode, and each assignment redraws every row. A change of
 * mode also calls onModeChanged. The row views are built in code inside the layout's first child.
 * Taps and long presses go to itemListener, and the row is redrawn after it runs, so whatever the
 * listener changes shows at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.OperatorEnum
import com.tortafen.yamaha.model.MaintenanceSuggestion

/**
 * The maintenance suggestions: title, date and detail of each, with a check box for the selection
 * while in delete mode ([mode] is an OperatorEnum value). [onModeChanged] runs after each mode
 * change, so the host can rebuild its menu.
 */
class MaintenanceAdapter(
    private val context: Context,
    private val onModeChanged: () -> Unit,
) : RecyclerView.Adapter<MaintenanceAdapter.SuggestionHolder>() {

    /** Told of taps and long presses on a row, with the row's position. */
    interface ItemListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    /**
     * Optional. With none set, a tap still redraws its row and a long press is reported as not
     * handled.
     */
    var itemListener: ItemListener? = null

    var suggestions: List<MaintenanceSuggestion> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Assigning the current value again still redraws all rows but skips onModeChanged. For
     * example, NORMAL to DELETE calls it once, while DELETE to DELETE does not call it.
     */
    var mode: Int = OperatorEnum.NORMAL.value
        set(value) {
            val changed = field != value
            field = value
            notifyDataSetChanged()
            if (changed) onModeChanged()
        }

    class SuggestionHolder(
        itemView: View,
        val checkBox: CheckBox,
        val titleText: TextView,
        val dateText: TextView,
        val detailText: TextView,
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.recycle_maintenance_item, parent, false)
        /**
         * The layout's root must be a ViewGroup whose first child is a LinearLayout. The four
         * views are appended to it in order: check box, title, date, detail.
         */
        val column = (root as ViewGroup).getChildAt(0) as LinearLayout
        /**
         * Not clickable, so a tap on the box falls through to the row's click listener and the box
         * only mirrors selected.
         */
        val checkBox = CheckBox(context).apply { isClickable = false }
        val title = TextView(context)
        val date = TextView(context)
        val detail = TextView(context)
        listOf(checkBox, title, date, detail).forEach { column.addView(it) }
        return SuggestionHolder(root, checkBox, title, date, detail)
    }

    override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.titleText.text = suggestion.title
        holder.dateText.text = suggestion.date
        holder.detailText.text = suggestion.detail
        // The box shows only in delete mode, but its checked state is set in every mode, so a
        // recycled holder never keeps another row's mark.
        holder.checkBox.visibility = if (mode == OperatorEnum.DELETE.value) View.VISIBLE else View.GONE
        holder.checkBox.isChecked = suggestion.selected
        // The position is read when the tap happens, not captured at bind, so it follows the row
        // after earlier rows change.
        holder.itemView.setOnClickListener { view ->
            itemListener?.onItemClick(view, holder.bindingAdapterPosition)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener { view ->
            itemListener?.onItemLongClick(view, holder.bindingAdapterPosition)
            // A long press redraws every row, not just the pressed one.
            notifyDataSetChanged()
            // The long press counts as consumed only when a listener is set.
            itemListener != null
        }
    }

    override fun getItemCount(): Int = suggestions.size
}
