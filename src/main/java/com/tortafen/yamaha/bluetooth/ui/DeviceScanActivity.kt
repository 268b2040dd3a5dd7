/*
 * Lists nearby Bluetooth LE devices in a ListActivity and opens GattServicesActivity with the
 * tapped device's name and address. onCreate checks for BLE support and a Bluetooth adapter.
 * onResume asks to enable Bluetooth, installs a fresh DeviceListAdapter and starts a scan. onPause
 * cancels pending handler work and stops scanning. setScanning uses the shared handler to post a
 * delayed ScanStopRunnable. The scan callback replaces the adapter's list with the scanner's
 * foundDevices.
 */
package com.tortafen.yamaha.bluetooth.ui

import android.app.Activity
import android.app.ListActivity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import app.session.BleScanner
import app.gattservices.GattServicesActivity
import app.gattservices.ScanStopRunnable
import com.dalratix.tngr.R

/**
 * Activity for scanning and displaying available Bluetooth LE devices.
 */
class DeviceScanActivity : ListActivity() {
    /**
     * Created in onCreate and always reached through ?., so calls made before onCreate do nothing.
     */
    var scanner: BleScanner? = null
    /**
     * A new, empty adapter is made on every onResume, so the list starts empty each time the
     * activity returns.
     */
    var adapter: DeviceListAdapter? = null
    /**
     * Holds only the delayed ScanStopRunnable; onPause and setScanning(true) both clear everything
     * queued on it.
     */
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBar?.setTitle(R.string.title_devices)

        handler = Handler()

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported,
                    Toast.LENGTH_SHORT).show()
            finish()
        }

        scanner = BleScanner(this)

        // A null adapter from BleScanner means Bluetooth is unsupported, so the activity finishes.
        if (scanner?.bluetoothAdapter == null) {
            Toast.makeText(this, R.string.error_bluetooth_not_supported,
                    Toast.LENGTH_SHORT).show()
            finish()
            return
        }
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        // Returns when no adapter exists; the position indexes devices directly, matching
        // getItemId.
        val device = adapter?.devices?.get(position) ?: return

        val intent = Intent(this, GattServicesActivity::class.java)
                .apply {
                    // These extra keys are what GattServicesActivity receives; the name may be
                    // null.
                    putExtra("DEVICE_NAME", device.getName())
                    putExtra("DEVICE_ADDRESS", device.getAddress())
                }

        // onPause will call stopScan2 again through setScanning(false) as this activity leaves.
        scanner?.stopScan2()

        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_scan -> {
                // Empties the list and redraws before scanning, so earlier results vanish until
                // the scan callback refills it.
                adapter?.apply {
                    devices = ArrayList()
                    notifyDataSetChanged()
                }
                setScanning(true)
            }

            R.id.menu_stop -> {
                setScanning(false)
            }
        }
        // Returns true for every item, including ids neither branch handles.
        return true
    }

    override fun onResume() {
        super.onResume()

        // Only an existing, disabled adapter triggers the request; a null scanner or adapter makes
        // the comparison false. Request code 1 is checked in onActivityResult.
        if (scanner?.bluetoothAdapter?.isEnabled == false) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 1)
        }

        adapter = DeviceListAdapter()
        listAdapter = adapter
        setScanning(true)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending ScanStopRunnable so it cannot run while paused.
        handler?.removeCallbacksAndMessages(null)
        setScanning(false)
    }

    fun setScanning(enable: Boolean) {

        if (enable) {
            // Schedules ScanStopRunnable after the scan period
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(ScanStopRunnable(this), 1000000L)

            scanner?.startScan2(
                "00000000000002"
            ) {
                // Each callback replaces the adapter's list with whatever foundDevices holds at
                // that moment.
                scanner?.let {
                    adapter?.apply {
                        devices = it.foundDevices
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            scanner?.stopScan2()
        }

        // Makes the system call onCreateOptionsMenu again.
        invalidateOptionsMenu()
    }

    /**
     * Finishes the activity when the user declines to enable Bluetooth.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // A cancelled enable request finishes the activity without passing the result to
            // super.
            if (resultCode == Activity.RESULT_CANCELED) {
                finish()
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Every rebuild shows Scan, hides Stop and clears the refresh action view, whatever the
        // scanning state.
        menu.findItem(R.id.menu_stop).isVisible = false
        menu.findItem(R.id.menu_scan).isVisible = true
        menu.findItem(R.id.menu_refresh).actionView = null
        return true
    }

    /**
     * Stored as the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        var nameView: TextView? = null // Device Name
        var addressView: TextView? = null // Device Address
    }

    /**
     * Inner so init can use the activity's layout inflater; row i shows devices[i].
     */
    inner class DeviceListAdapter : BaseAdapter() {
        /**
         * Replaced wholesale by the scan callback and menu_scan; each replacement is followed by
         * notifyDataSetChanged.
         */
        var devices: ArrayList<BluetoothDevice>

        val inflater: LayoutInflater

        override fun getCount(): Int {
            return devices.size
        }

        override fun getItem(i: Int): Any {
            return devices[i]
        }

        /**
         * The row position doubles as the id.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View? {
            var convertView: View? = view
            val holder: ViewHolder
            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the view supplied by ListView is null.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listitem_device, null)

                holder = ViewHolder()
                holder.addressView = convertView!!.findViewById<View>(R.id.device_address) as TextView
                holder.nameView = convertView.findViewById<View>(R.id.device_name) as TextView

                convertView.setTag(holder)
            } else {
                // A recycled row already carries the holder set when it was inflated.
                holder = convertView.tag as ViewHolder
            }

            holder.let {
                val device = devices[position]
                val name = device.getName()
                // A null or empty name falls back to the unknown_device string.
                if (name != null && name.length > 0)
                    it.nameView?.text = name
                else
                    it.nameView?.setText(R.string.unknown_device)

                it.addressView?.text = device.getAddress()

            }
            return convertView
        }

        init {
            devices = ArrayList()
            inflater = this@DeviceScanActivity.getLayoutInflater()
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
