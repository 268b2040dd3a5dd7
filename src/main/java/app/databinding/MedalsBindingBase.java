/*
 * Abstract binding base for a medal item layout. It holds final references to a progress bar, a
 * container, two icons and two text views, along with a bindable Medals variable. Storing the
 * medal and updating the views is left to setMedals in a subclass; here the views are only kept as
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortafen.yamaha.model.Medals;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class MedalsBindingBase extends ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ImageView medalLockIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Starts null; filling it is left to setMedals implementations.
   */
  @Bindable
  protected Medals mMedals;

  /**
   * Stores the six views exactly as passed, so argument order must match the field order.
   */
  public MedalsBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      CircularProgressBar progressBar, ConstraintLayout container, ImageView medalIcon,
      ImageView medalLockIcon, TextView titleText, TextView descriptionText) {
    super(dataBindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.medalIcon = medalIcon;
    this.medalLockIcon = medalLockIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setMedals(@Nullable Medals medals);
}
