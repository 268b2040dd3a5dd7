/*
 * Declares the views of a ride-detail layout, among them a map view, a title editor, a switch and
 * a set of text values, together with the bindable Ride shown in them. setRide is left to a
 * subclass, and getRide returns whatever mRide holds. The constructor receives the views in layout
 * order and stores a subset under the field names declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tortafen.yamaha.model.Ride;

public abstract class RideDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewMaxAccelerationValue;

  @NonNull
  public final TextView textViewLeanValue;

  @NonNull
  public final TextView textViewAltitudeValue;

  @NonNull
  public final TextView textViewCarSpeedValue;

  @NonNull
  public final ImageView imageZoom;

  @NonNull
  public final Switch checkBox;

  @NonNull
  public final ConstraintLayout editContent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView textViewTimeValue;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View shareButton;

  /**
   * Protected and bindable; only a subclass writes it, and getRide exposes it as possibly null.
   */
  @Bindable
  protected Ride mRide;

  /**
   * Fields are filled from parameters by position as the assignments below show, so a caller must
   * pass views in exactly this parameter order or the fields receive the wrong views; for example
   * the favoriteSwitch argument becomes checkBox and averageSpeedText_line becomes shareButton.
   */
  public RideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBase, EditText titleEdit, ImageView startImage, ImageView endImage,
      MapView mapView, TextView textAverageAltitude, TextView dateText, Switch favoriteSwitch,
      TextView textDistance, TextView distanceText, TextView textDuration, TextView durationText,
      TextView textAverageSpeed, TextView averageSpeedText, TextView textMaxSpeed,
      TextView maxSpeedText, TextView textCalories, TextView caloriesText, TextView textNote,
      TextView noteText,
      View bottom_line, View textDuration_line, View mapView_line, View textCalories_line,
      View maxSpeedText_line, View durationText_line, View averageSpeedText_line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = layoutBase;
    this.titleEdit = titleEdit;
    this.imageMap = startImage;
    this.imageZoom = endImage;
    this.mapView = mapView;
    this.textViewLeanValue = dateText;
    this.checkBox = favoriteSwitch;
    this.textViewAltitudeValue = distanceText;
    this.textViewCarSpeedValue = durationText;
    this.textViewDateValue = averageSpeedText;
    this.distanceText = maxSpeedText;
    this.textViewMaxAccelerationValue = caloriesText;
    this.textViewTimeValue = noteText;
    this.shareButton = averageSpeedText_line;
  }

  public abstract void setRide(@Nullable Ride ride);

  @Nullable
  public Ride getRide() {
    return mRide;
  }

}
