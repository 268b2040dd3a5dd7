/*
 * Scans a QR code with the camera and saves its text as the front or rear tyre sensor ID, chosen
 * by the navigation argument tirePosition (0 for front, anything else for rear). onViewCreated
 * sets the title and then either starts the scan or asks for camera permission; the permission
 * result starts the scan when it is granted. barcodeResult writes the ID to the "profile"
 * preferences under the same keys that SettingTpmsFragment reads. onResume and onPause keep the
 * camera preview in step with the fragment's lifecycle.
 */
package com.tortafen.yamaha.ui.setting

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.navArgs
import app.databinding.QrScanBinding
import app.startup.BaseFragment
import app.group.member.GroupRepository
import app.group.member.GroupCreateViewModel
import app.navi.core.ui.setting.TpmsScanFragmentArgs
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

class SettingTpmsScanFragment: BaseFragment<QrScanBinding>(), BarcodeCallback {
    lateinit var viewModel: GroupCreateViewModel
    private val navArgs: TpmsScanFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QrScanBinding.inflate(inflater, container, false)
        if (activity != null) {
            viewModel = GroupCreateViewModel(
                GroupRepository(),
                requireActivity().application
            )

            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title =
            if (navArgs.tirePosition == 0) "前輪配對" else "後輪配對"

        //check camera permission
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 0 is the value onRequestPermissionsResult checks; if the permission is
            // denied, no scan starts.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        } else {
            startScan()
        }
    }

    fun startScan() {
        // decodeSingle hands only the next decoded result to barcodeResult on this fragment.
        binding.barcodeView.decodeSingle(this)
        binding.barcodeFrame.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super<BaseFragment>.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, which the platform delivers when the request is cancelled,
        // is treated the same as a denial.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan()
        }
    }

    override fun barcodeResult(barcodeResult: BarcodeResult) {
        val result = barcodeResult.text

        // The preview is paused while the result is handled and resumed on both branches below.
        binding.barcodeView.pause()


        if (result.isNotEmpty()) {

            Toast.makeText(activity, "掃描成功 裝置ID為 == $result", Toast.LENGTH_SHORT).show()
            binding.barcodeView.resume()
            binding.barcodeFrame.visibility = View.VISIBLE
            //拿到 裝置ID 做後續動作
            if (navArgs.tirePosition == 0) {
                // edit from core-ktx applies the change asynchronously; a later scan for the same
                // tyre overwrites the earlier ID.
                requireContext().getSharedPreferences(
                    "profile",
                    Context.MODE_PRIVATE
                ).edit {
                    putString("FrontTireDeviceID", result)
                }
            } else {
                requireContext().getSharedPreferences(
                    "profile",
                    Context.MODE_PRIVATE
                ).edit {
                    putString("RearTireDeviceID", result)
                }
            }
        } else {
            // An empty result saves nothing and only restores the preview and the frame.
            binding.barcodeView.resume()
            binding.barcodeFrame.visibility = View.VISIBLE
        }
    }
}
