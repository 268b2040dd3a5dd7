/*
 * Pairs an SCCU from a scanned QR code. onViewCreated starts a single decode if the camera
 * permission is held; otherwise it asks for it, and onRequestPermissionsResult starts the decode
 * once the permission is granted. The scanner view pauses and resumes with the fragment. A
 * non-empty result stops scanning, stores the text as the device id and shows the pairing dialog.
 * It then leaves the rest to ScanTimeoutCoroutine in the view's lifecycle scope.
 */
package com.tortafen.yamaha.ui.setting.sccu

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.BarcodeScannerBinding
import app.dialog.dismiss.ProgressDialog
import app.pribelio.guide.ScanTimeoutCoroutine
import app.startup.BaseFragment
import com.dalratix.tngr.R
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.launch

/**
 * Pairs an SCCU by its QR code: the scanned id is stored as the device id ("ysccuDeviceCcuid" in
 * "profile"), then the pairing dialog shows for 12 s while the link comes up (ScanTimeoutCoroutine),
 * and the rider is taken back to the home screen.
 */
class SettingSccuScanFragment : BaseFragment<BarcodeScannerBinding>(), BarcodeCallback {

    /**
     * The dialog is created on first use and then kept, so pairingDialog() returns the same
     * instance that barcodeResult showed.
     */
    private val pairingDialog by lazy { ProgressDialog().apply { setMessage("藍牙配對中...") } }

    fun pairingDialog(): DialogFragment = pairingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sccu_scan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 0 is the one onRequestPermissionsResult checks. If the permission is
            // refused, no decode starts and the scanner stays idle.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        } else {
            // decodeSingle delivers one result to barcodeResult and then stops decoding, so every
            // new attempt needs another call.
            binding.barcodeView.decodeSingle(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so it is checked before index
        // 0 is read.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.barcodeView.decodeSingle(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    fun stopScan() {
        binding.barcodeView.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        val ccuid = result.text
        // A null or empty text arms another single decode, so the scanner keeps looking instead of
        // stopping for good.
        if (ccuid.isNullOrEmpty()) {
            binding.barcodeView.decodeSingle(this)
            return
        }
        stopScan()
        requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putString("ysccuDeviceCcuid", ccuid)
        }
        pairingDialog.show(requireActivity().supportFragmentManager, "")
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { ScanTimeoutCoroutine(this@SettingSccuScanFragment).execute() }
    }
}
