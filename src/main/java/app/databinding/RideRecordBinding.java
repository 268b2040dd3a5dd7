/*
 * Declares the start button, the riding time and total distance values, and a container view of a
 * ride recording layout, plus an abstract setRideRecord taking a RideViewModel. The constructor
 * takes the views by position and keeps four of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.location.sync.RideViewModel;

public abstract class RideRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView totalDistanceValue;

  @NonNull
  public final TextView textRindingTimeValue;

  @NonNull
  public final ConstraintLayout viewGroupOfRindingBar;

  public RideRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, TextView textRindingTime, TextView textRindingTimeValue,
      TextView textTotalDistance, TextView textTotalDistanceValue,
      ConstraintLayout viewGroupOfRindingBar, ConstraintLayout viewGroupOfRindingBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    // The textTotalDistanceValue parameter is stored as totalDistanceValue, so code reading the
    // distance uses the shorter name.
    this.totalDistanceValue = textTotalDistanceValue;

    this.textRindingTimeValue = textRindingTimeValue;
    this.viewGroupOfRindingBar = viewGroupOfRindingBar;
  }

  public abstract void setRideRecord(@Nullable RideViewModel rideRecord);
}
