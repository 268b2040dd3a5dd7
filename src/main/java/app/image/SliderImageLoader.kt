package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import ss.com.bannerslider.ImageLoadingService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Loads the news banner's pictures for the slider: a picture from the web is downloaded off the
 * main thread and shown once decoded; a resource is shown at once.
 */
class SliderImageLoader(val context: Context) : ImageLoadingService {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun loadImage(url: String, imageView: ImageView) {
        download(url) { bitmap -> if (bitmap != null) imageView.setImageBitmap(bitmap) }
    }

    override fun loadImage(resource: Int, imageView: ImageView) {
        imageView.setImageResource(resource)
    }

    /**
     * Shows [placeHolder] while the picture loads and [errorDrawable] if it can't be had.
     */
    override fun loadImage(url: String, placeHolder: Int, errorDrawable: Int, imageView: ImageView) {
        imageView.setImageResource(placeHolder)
        download(url) { bitmap ->
            if (bitmap != null) imageView.setImageBitmap(bitmap) else imageView.setImageResource(errorDrawable)
        }
    }

    /** Downloads and decodes [url] on the loader thread, then hands the result to the main thread. */
    private fun download(url: String, onLoaded: (Bitmap?) -> Unit) {
        executor.execute {
            val bitmap = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (response.isSuccessful && body != null) BitmapFactory.decodeStream(body.byteStream()) else null
                }
            } catch (e: Exception) {
                null
            }
            mainHandler.post { onLoaded(bitmap) }
        }
    }

    companion object {
        private val client = OkHttpClient()
        private val executor: ExecutorService = Executors.newFixedThreadPool(2)
    }
}
