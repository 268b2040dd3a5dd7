/*
 * Shows a fixed list of group members, one data-bound row each. The list is given at construction
 * and has no setter, so new data needs a new adapter. A tap passes the row's Member to the
 * listener, and a long press passes the row view as well.
 */
package app.client.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.member.MemberItemListener
import app.databinding.MemberItemBindingBase
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.Member

/**
 * The members of the rider's group: name, title and distance of each. Taps and long presses go to
 * [listener].
 */
class MemberAdapter(
    private val members: List<Member>,
    private val listener: MemberItemListener
) : RecyclerView.Adapter<MemberAdapter.MemberHolder>() {

    class MemberHolder(val binding: MemberItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder =
        MemberHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recycle_member_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        /**
         * The member is captured at bind, so the click handlers report it without looking up a
         * position.
         */
        val member = members[position]
        holder.binding.setMember(member)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { listener.onClick(member) }
        holder.binding.root.setOnLongClickListener {
            listener.onLongClick(it, member)
            // Returning true consumes the long press, so no tap is reported after it.
            true
        }
    }

    override fun getItemCount(): Int = members.size
}
