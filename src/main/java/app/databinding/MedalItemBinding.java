/*
 * Concrete binding for one medal item that shows the medal's name. mapBindings fills six slots:
 * the root in 0, four id-mapped views in slots 2 to 5, and the name TextView in slot 1. setMedals
 * or setVariable stores a Medals object, sets a dirty bit, notifies listeners and schedules a
 * rebind. executeBindings then takes the flags under the lock and writes getMedalName into
 * descriptionText. invalidateAll sets the other dirty bit, so the first pass also writes the text,
 * blank when no medal is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortafen.yamaha.model.Medals;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dalratix.tngr.R;

public class MedalItemBinding extends MedalsBindingBase {
    
    /**
     * Resource id to slot map shared by all instances. Slot 1 has no entry because that view is
     * located by its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit 0 (value 1) means the medal changed; bit 1 (value 2) means everything must be rebound.
     * -1 marks the binding pending before the first pass.
     */
    public long dirtyFlags = -1L;

    public MedalItemBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view
    ) {
        // 6 slots cover the root, the tagged name text and the four id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexes));
    }

    private MedalItemBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            Object[] bindings
    ) {
        // Order follows the base constructor: progress bar 4, root container 0, images 2 and 3,
        // progress text 5, and description text 1.
        super(
                component, view, 0, (CircularProgressBar) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1]
        );
        // Removes the binding tags on the root and the bound text so they no longer look like
        // unbound markers; setRootTag then attaches this binding.
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.image_group, 2);
        viewIndexes.put(R.id.image_medal, 3);
        viewIndexes.put(R.id.circular_progress, 4);
        viewIndexes.put(R.id.text_progress, 5);
    }
    @Override
    public void executeBindings() {
        // Stays null when no medal is set, so the text view is then given null.
        java.lang.String medalsMedalName = null;
        long dirtyFlagsLocal = 0;

        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a setMedals arriving later
            // sets a fresh bit and triggers another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Reads the field once, so both checks below use the same object even if setMedals runs
        // meanwhile.
        com.tortafen.yamaha.model.Medals medalsLocal = mMedals;


        // Mask 3 catches either bit: after invalidateAll the flags are 2 and 2 & 3 = 2, and after
        // setMedals the flags are 1 and 1 & 3 = 1; both lead to a rebind.
        if ((dirtyFlagsLocal & 3) != 0) {
            if (medalsLocal != null) {
                medalsMedalName = medalsLocal.getMedalName();
            }
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            // The adapter skips the update when the text is unchanged. A null name blanks the
            // view.
            TextViewBindingAdapter.setText(this.descriptionText, medalsMedalName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with 2, which still passes the mask in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int index,
            Object objectValue,
            int setObj
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isSetVariable = false;
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            // A value that is not a Medals, and not null, throws ClassCastException here.
            this.setMedals((Medals) value);
            isSetVariable = true;
        }
        return isSetVariable;
    }

    @Override
    public void setMedals(@Nullable Medals medals) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.mMedals = medals;
        synchronized (this) {
            // Sets bit 0, value 1, which the mask 3 test in executeBindings picks up.
            this.dirtyFlags |= (1 << 0);
        }
        // Listeners on property 10 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
