package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MedalsBindingBase
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.Medals

/**
 * The medals of a medal tab: each with its name and progress. A tap on a medal hands its message
 * to [listener]: the achievement message once the medal is earned (progress 100), else the target
 * still to reach.
 */
class AchievementAdapter(
    private val context: Context,
    private val listener: OnTextClickListener
) : RecyclerView.Adapter<AchievementAdapter.MedalHolder>() {

    interface OnTextClickListener {
        fun onTextClicked(text: String)
    }

    class MedalHolder(val binding: MedalsBindingBase) : RecyclerView.ViewHolder(binding.root)

    var items: List<Medals> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalHolder =
        MedalHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.recycle_driving_achievement_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MedalHolder, position: Int) {
        val medal = items[position]
        val progress = medal.medalProgress.toFloatOrNull() ?: 0f
        val earned = progress >= 100f
        holder.binding.setMedals(medal)
        holder.binding.executePendingBindings()
        holder.binding.progressBar.progress = progress
        holder.binding.medalLockIcon.visibility = if (earned) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            listener.onTextClicked(if (earned) medal.achieveMessage else medal.targetMessage)
        }
    }

    override fun getItemCount(): Int = items.size
}
