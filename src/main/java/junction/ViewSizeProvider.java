package junction;

import android.graphics.Bitmap;
import android.util.Size;

import com.tortafen.engine.wrap.WrapInt;

/**
 * Size and pixels of the engine's extended (cross) view.
 */
public interface ViewSizeProvider {

    void bitmapCopy(Bitmap bitmap);

    Size getExtViewSize();

    WrapInt getWrapWidth();

    WrapInt getWrapHeight();
}
