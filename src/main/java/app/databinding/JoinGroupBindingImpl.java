/*
 * Binds a layout with create, join and scan-QR buttons, several text views and a barcode scanner
 * view to the BarcodeScannerBinding2 base, with a GroupCreateViewModel as its only variable. The
 * constructor locates twelve views once and passes them to the base; setViewModel stores the model
 * without touching the flags, and executeBindings only clears them, since no view is written from
 * the model. Pending work therefore comes only from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JoinGroupBindingImpl extends BarcodeScannerBinding2  {

    /**
     * Maps eleven view ids to slots 1 to 11; slot 0 is the root layout, hence twelve slots in
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView7, 1);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView8, 2);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btn_create_group, 3);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView9, 4);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btn_join_group, 5);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView16, 6);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView17, 7);
        sViewsWithIds.put(com.dalratix.tngr.R.id.btn_scan_qrcode, 8);
        sViewsWithIds.put(com.dalratix.tngr.R.id.textView19, 9);
        sViewsWithIds.put(com.dalratix.tngr.R.id.barcodeViewFrame, 10);
        sViewsWithIds.put(com.dalratix.tngr.R.id.barcodeView, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public JoinGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private JoinGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: 11 the barcode
        // view, 10 its frame, 3, 5 and 8 the three buttons, then 6, 7, 9, 1, 2 and 4 the text
        // views.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the layout in slot 0; setRootTag then records this binding on root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is cast to GroupCreateViewModel and stored; other ids return false.
        if (10 == variableId) {
            setViewModel((app.group.member.GroupCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.group.member.GroupCreateViewModel ViewModel) {
        // The layout binds no expressions, so storing the view model is all there is to do.
        this.mViewModel = ViewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
