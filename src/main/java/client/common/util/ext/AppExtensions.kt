package client.common.util.ext

import android.app.Activity
import com.tortafen.yamaha.BasicApp

val Activity.app: BasicApp
    get() = application as BasicApp
