/*
 * Abstract data-binding holder for a barcode scanner layout that exposes the scanner view as a
 * public field, so callers reach it directly instead of looking it up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final DecoratedBarcodeView barcodeView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view and i go to ViewDataBinding, where i is the number of observed local fields.
     */
    public BarcodeScannerBinding(Object obj, View view, int i, DecoratedBarcodeView decoratedBarcodeView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.barcodeView = decoratedBarcodeView;
    }
}
