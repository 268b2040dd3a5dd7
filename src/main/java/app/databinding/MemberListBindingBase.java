/*
 * Abstract base of the group member list binding. It keeps final references to noMemberLayout, its
 * image, the member RecyclerView and the swipe-refresh container. inflate creates the binding for
 * the group main layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MemberListBindingBase extends ViewDataBinding {
  public static final int fallbackId = 0;

  @NonNull
  public final ConstraintLayout noMemberLayout;

  @NonNull
  public final ImageView getKeyImage;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * localFieldCount goes to ViewDataBinding; the shown subclass passes 0 because it observes
   * nothing.
   */
  public MemberListBindingBase(Object dataBindingComponent, View root, int localFieldCount,
      ConstraintLayout noMemberLayout, ImageView getKeyImage, RecyclerView memberList,
      SwipeRefreshLayout swipeRefresh, TextView textviewNoMemberInfo) {
    super(dataBindingComponent, root, localFieldCount);
    this.noMemberLayout = noMemberLayout;
    this.getKeyImage = getKeyImage;
    this.memberList = memberList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot false, the caller adds the returned root to a parent itself.
   */
  public static MemberListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
    boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_group_main,
      root, attachToRoot);
  }
}
