/*
 * Binds a search layout to TabbedSearchBinding. Fifteen views are found by id and handed up
 * together with the root, and a CitySearchViewModel can be set as the one variable. No view reads
 * that model, so setting it changes nothing on screen. executeBindings only clears the flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalratix.tngr.R;

/**
 * Binding of fragment_search_poi. The layout has no expressions; the search model is only kept.
 */
public class LatLonSearchBindingImpl extends TabbedSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's argument order; slot 0 is the root LinearLayout,
        // so btnSearchLatLon is slot 1 and flipper is slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearchLatLon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.dividerSearchInfo, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.editTextLat, 6);
        sViewsWithIds.put(R.id.editTextLon, 7);
        sViewsWithIds.put(R.id.imageOne, 8);
        sViewsWithIds.put(R.id.imageTwo, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.resultList, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.textError, 13);
        sViewsWithIds.put(R.id.textInfo, 14);
        sViewsWithIds.put(R.id.flipper, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LatLonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16 covers the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LatLonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in that slot of the layout; if the view in
        // slot 1 were not a Button, this line would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ViewFlipper) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only id 10 is accepted, and its value is cast to CitySearchViewModel, so another type
        // under that id throws ClassCastException. Any other id returns false, telling the caller
        // the variable was not handled.
        if (10 == variableId) {
            setSearchModel((app.search.CitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable app.search.CitySearchViewModel SearchModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested. Passing null
        // clears it.
        this.mSearchModel = SearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears every pending bit under the lock, which is all a pass does here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
