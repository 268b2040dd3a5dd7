package junction;

import android.graphics.Bitmap;

import com.tortafen.engine.wrap.WrapInt;
import com.tortafen.engine.wrap.WrapString;

/**
 * The engine's junction view: its size, id, remaining distance and bitmap.
 */
public interface JunctionViewSource {

    int getRemainingDistanceMeter();

    WrapInt getWrapWidth();

    WrapInt getWrapHeight();

    WrapString getWrapId();

    boolean isNightMode();

    boolean isShowing();

    boolean updateBitmap(Bitmap bitmap);

    boolean updateInfo();
}
