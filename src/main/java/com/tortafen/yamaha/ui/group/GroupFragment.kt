/*
 * Scans a barcode and uses its text as a group id in a join request sent through
 * GroupCreateViewModel. onCreateView builds the view model and binds it to the layout, and
 * onViewCreated then attaches the button listeners and the result observers, so the view model
 * must exist before onViewCreated runs. Scanning starts once permission request 0 is granted. Each
 * decoded barcode goes through initBarcodeResult, which either starts the join or restarts
 * scanning, while onPause and onResume stop and restart the camera preview.
 */
package com.tortafen.yamaha.ui.group

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.databinding.BarcodeScannerBinding2
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import app.dialog.dismiss.LoadingDialog
import app.client.main.ui.group.GalleryButtonListener
import app.group.member.GroupRepository
import app.group.member.GroupCreateViewModel
import app.group.member.GroupErrorObserver
import app.group.member.GroupLiveDataObserver
import app.group.member.GroupMemberObserver
import app.group.member.GroupStatusObserver
import app.group.member.joinGroupResultCoroutine
import app.group.member.ScanButtonListener
import app.group.member.ScanStopListener
import com.tortafen.yamaha.model.JoinGroupRequest
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.launch
import util.log.Logger

class GroupFragment : BaseFragment<BarcodeScannerBinding2>(), BarcodeCallback {

    lateinit var viewModel: GroupCreateViewModel

    private val loadingDialogLazy by lazy { LoadingDialog().apply { setMessage("請稍後...") } }

    /**
     * Every scan result from the scanner goes through initBarcodeResult.
     */
    override fun barcodeResult(result: BarcodeResult) {
        initBarcodeResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BarcodeScannerBinding2.inflate(inflater, container, false)

        // The view model is only created while the fragment is attached to an activity, yet
        // onViewCreated reads the lateinit viewModel, so that call depends on this branch having
        // run.
        if (activity != null) {
            val api = GroupRepository()
            viewModel = GroupCreateViewModel(api, requireActivity().application)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The camera preview is paused while the fragment is in the background and resumed again
        // in onResume.
        binding.scannerView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled, and only the first grant result is checked, so a grant
        // reported for a later permission does not start the scanner.
        when (requestCode) {
            0 -> { // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanner()
                }
                return
            }
        }
    }

    /**
     * Starts the scanner; a barcode it finds is passed to [barcodeResult].
     */
    fun startScanner() {
        // decodeSingle reports a single result to barcodeResult and then stops decoding, so a new
        // scan needs another call or a resume of the view.
        binding.scannerView.decodeSingle(this)
        binding.rootLayout.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        binding.scannerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.show()

        binding.flashButton.setOnClickListener(ScanButtonListener(this))
        binding.galleryButton.setOnClickListener(GalleryButtonListener(this))
        binding.cancelButton.setOnClickListener(ScanStopListener(this))

        viewModel.tokenResult.observe(viewLifecycleOwner, GroupLiveDataObserver(this))
        viewModel.groupIdResult.observe(viewLifecycleOwner, GroupStatusObserver(this))
        viewModel.createResult.observe(viewLifecycleOwner, GroupMemberObserver(this))
        viewModel.joinResult.observe(viewLifecycleOwner, GroupErrorObserver(this))

    }

    /**
     * An empty scan, such as "", resumes the preview and keeps the scanner layout visible. Any
     * other text hides the layout and is passed unchanged to joinGroup as the group id.
     */
    private fun initBarcodeResult(result: BarcodeResult) {
        val content = result.text

        // Prevent duplicate scans
        binding.scannerView.pause()

        Toast.makeText(activity, "Scan result == $content", Toast.LENGTH_SHORT).show()
        Logger.log("Scan:$content")
        if(content.isNotEmpty()){
            binding.rootLayout.visibility = View.GONE
            joinGroup(content)
        }else{
            binding.scannerView.resume()
            binding.rootLayout.visibility = View.VISIBLE
        }
    }

    fun joinGroup(groupId: String) {
        // The stored profile token identifies the user, and the request pairs that token with the
        // scanned group id.
        val token = ProfileStore.getToken(requireContext())
        val request = JoinGroupRequest(token, groupId)
        // The join runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.joinGroupResultCoroutine(request)
        }
    }
}
