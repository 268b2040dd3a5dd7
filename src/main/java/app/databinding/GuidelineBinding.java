/*
 * An abstract ViewDataBinding base that exposes no view fields. Its constructor takes four
 * guidelines and a title text view, but passes only the component, the root view and the local
 * field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineTitle, Guideline guideLineLeft, Guideline guideLIneRight,
      Guideline guideLineBottom, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
