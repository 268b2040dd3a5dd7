/*
 * Stand-in for the phone's camera as the app's QR scanners see it (part of the device): a code
 * held in front of the camera is decoded to its text and handed to the callback the app gave the
 * scanner view, as the scanner library's decoder does (once for decodeSingle).
 */
package host

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

object Camera {

    /** Shows a QR code that reads [text] to [scanner]; false when the scanner is not decoding. */
    fun showQr(scanner: DecoratedBarcodeView, text: String): Boolean {
        val view = scanner.barcodeView
        val field = { name: String -> BarcodeView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) }
        val callback = field("callback") as BarcodeCallback? ?: return false
        val single = field("decodeMode").toString() == "SINGLE"
        if (field("decodeMode").toString() == "NONE") return false
        callback.barcodeResult(BarcodeResult(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE), null))
        if (single) view.stopDecoding()
        Device.settle()
        return true
    }
}
