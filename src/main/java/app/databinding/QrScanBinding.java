/*
 * Exposes the barcode scanner view and its surrounding frame from the fragment_setting_tpms_scan
 * layout; it has no bindable variables, and inflate creates the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class QrScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout barcodeFrame;

  public QrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ConstraintLayout barcodeViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.barcodeFrame = barcodeViewFrame;

  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  public static QrScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_setting_tpms_scan,
      root, attachToRoot);
  }
}
