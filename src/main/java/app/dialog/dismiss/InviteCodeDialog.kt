/*
 * Builds an alert that shows a QR image of the token, with the token as text below it. A null or
 * empty token gets a plain message instead.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Shows the group's invite code [token] as a QR code to scan, with the code below it.
 */
class InviteCodeDialog(private val token: String? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_invite_code_title)
            .setPositiveButton(R.string.dialog_ok, DialogDismissListener23.INSTANCE)
        // isNullOrEmpty covers both the default null and an empty token, so the encoder is never
        // given either one.
        if (token.isNullOrEmpty()) {
            builder.setMessage(R.string.dialog_invite_code_empty)
        } else {
            val context = requireContext()
            // The side length is 240 dp in pixels: at density 2.0 it is 480, giving a 480 by 480
            // bitmap.
            val size = (240 * context.resources.displayMetrics.density).toInt()
            val qrCode = ImageView(context).apply {
                setImageBitmap(BarcodeEncoder().encodeBitmap(token, BarcodeFormat.QR_CODE, size, size))
            }
            val code = TextView(context).apply {
                text = token
                gravity = Gravity.CENTER
            }
            // A vertical layout stacks the image above the code, both centred horizontally.
            builder.setView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(qrCode)
                addView(code)
            })
        }
        return builder.create()
    }

    companion object {
        const val defaultState = 0
    }
}
