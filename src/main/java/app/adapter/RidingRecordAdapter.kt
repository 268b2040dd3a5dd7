/*
 * Lists ride records with a ListAdapter, which diffs each submitted list against the previous one
 * off the main thread using RideDiff and updates only the rows that changed. Each row binds its
 * Ride to the layout and shows a placeholder picture when the ride has no path. A tap reports the
 * bound Ride itself.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RideBinding
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.Ride

/**
 * The ride records of a record tab: title, date, distance and time of each ride. A tap on a ride
 * goes to [listener].
 */
class RidingRecordAdapter(
    private val context: Context,
    private val listener: Listener
) : ListAdapter<Ride, RidingRecordAdapter.RideHolder>(RideDiff) {

    interface Listener {
        fun onRideClick(ride: Ride)
    }

    class RideHolder(val binding: RideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideHolder =
        RideHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.recycle_riding_record_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RideHolder, position: Int) {
        /**
         * Reads from the list last submitted to the ListAdapter, not from a list held here.
         */
        val ride = getItem(position)
        holder.binding.setRide(ride)
        holder.binding.executePendingBindings()
        // Rides without a path show the no-data picture instead of a map.
        if (ride.path.isEmpty()) {
            // Only rides with an empty path get a picture set here. For the others, the binding
            // alone decides what the image shows.
            holder.binding.rideImage.setImageResource(R.drawable.map_nodata)
            holder.binding.rideImage.visibility = View.VISIBLE
        }
        /**
         * The handler captures this Ride, so the listener gets the object itself rather than a
         * position.
         */
        holder.binding.root.setOnClickListener { listener.onRideClick(ride) }
    }

    /**
     * Rows match by ride_id. A matching ride that is not equal to its old version is rebound in
     * place, rather than removed and inserted.
     */
    private object RideDiff : DiffUtil.ItemCallback<Ride>() {
        override fun areItemsTheSame(oldItem: Ride, newItem: Ride): Boolean =
            oldItem.ride_id == newItem.ride_id

        override fun areContentsTheSame(oldItem: Ride, newItem: Ride): Boolean = oldItem == newItem
    }
}
