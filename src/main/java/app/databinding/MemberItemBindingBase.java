/*
 * Holds the views of a member row, fixed once at construction, together with the Member the row
 * shows. A concrete subclass finds the views, passes them in, and implements setMember; getMember
 * returns whatever is currently in mMember.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

/**
 * Views of one group member row (recycle_member_item) and the Member it shows.
 */
public abstract class MemberItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberLayout;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageCarIcon;

    @NonNull
    public final android.widget.ImageView imageEcall;

    @NonNull
    public final android.widget.ImageView imageMemberIcon;

    @NonNull
    public final android.widget.TextView text1;

    @NonNull
    public final android.widget.TextView text2;

    @NonNull
    public final android.widget.TextView text3;

    @NonNull
    public final android.view.View view;

    @Bindable
    protected com.tortafen.yamaha.model.Member mMember;

    /**
     * _localFieldCount goes to the parent as the number of observable slots. Each view is stored
     * exactly as given, without checks, and the final fields never change afterwards.
     */
    protected MemberItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout memberLayout
            , de.hdodenhof.circleimageview.CircleImageView imageCarIcon
            , android.widget.ImageView imageEcall
            , android.widget.ImageView imageMemberIcon
            , android.widget.TextView text1
            , android.widget.TextView text2
            , android.widget.TextView text3
            , android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberLayout = memberLayout;
        this.imageCarIcon = imageCarIcon;
        this.imageEcall = imageEcall;
        this.imageMemberIcon = imageMemberIcon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.view = view;
    }

    /**
     * The concrete binding decides how storing a Member affects the views; getMember only reflects
     * what was put into mMember.
     */
    public abstract void setMember(@Nullable com.tortafen.yamaha.model.Member member);

    @Nullable
    public com.tortafen.yamaha.model.Member getMember() {
        return mMember;
    }
}
