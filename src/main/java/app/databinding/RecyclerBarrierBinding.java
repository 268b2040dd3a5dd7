/*
 * Abstract binding for a screen with left and right RecyclerViews split by ConstraintLayout
 * barriers. Of all the views passed in, only the two nested EmptyDataBinding objects are kept, as
 * leftList and rightList. The RecyclerViews, button and texts are reachable only through the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBarrierBinding extends ViewDataBinding {

    @NonNull
    public final EmptyDataBinding leftList;
    @NonNull
    public final EmptyDataBinding rightList;

    public RecyclerBarrierBinding(Object bindingComponent, View root, int localFieldCount
            , Barrier barrier, Barrier barrier2, Button editButton
            , RecyclerView leftRecyclerView, RecyclerView rightRecyclerView, TextView titleText
            , EmptyDataBinding leftEmpty, EmptyDataBinding rightEmpty, TextView leftText
            , TextView moveText, TextView rightText) {
        // The superclass is set up first; barriers, lists, button and labels are discarded.
        super(bindingComponent, root, localFieldCount);

        // leftEmpty and rightEmpty are nested bindings for included layouts, kept under the names
        // leftList and rightList.
        this.leftList = leftEmpty;
        this.rightList = rightEmpty;
     }
}
