/*
 * Binds a fixed list of MeterNotification items to rows inflated from
 * recycle_meter_notificaiton_item. Each row's switch reports back through the view model's
 * setShow, which changes the item itself and stores the new state off the main thread, so the list
 * and the stored rows stay in step.
 */
package app.setting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeterNotificationBinding
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.MeterNotification

/**
 * Rows of the meter notification list: the app's icon and name and its on/off switch.
 */
class MeterNotificationAdapter(
    private val items: List<MeterNotification>,
    private val viewModel: MeterNotificationViewModel
) : RecyclerView.Adapter<MeterNotificationAdapter.Holder>() {

    class Holder(val binding: MeterNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recycle_meter_notificaiton_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setMeterNotification(item)
        holder.binding.executePendingBindings()
        /**
         * The old listener is cleared before isChecked is set because a recycled row still carries
         * the listener of the item it showed before; setting the state first would call setShow
         * for that earlier item with a value the user never picked.
         */
        holder.binding.notificationSwitch.setOnCheckedChangeListener(null)
        holder.binding.notificationSwitch.isChecked = item.isShow
        holder.binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShow(item, isChecked)
        }
    }

    override fun getItemCount(): Int = items.size
}
