/*
 * Abstract binding for the POI search screen from fragment_search_poi. The screen has a tab bar, a
 * ViewFlipper, a name search field, latitude and longitude fields with a submit button, and a
 * results list. It carries a bindable CitySearchViewModel, which subclasses set through
 * setSearchModel and callers read with getSearchModel, and the static inflate creates the views
 * and returns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.search.CitySearchViewModel;

public abstract class TabbedSearchBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Button btnSearchLatLon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final android.widget.EditText editTextLat;
    @NonNull
    public final android.widget.EditText editTextLon;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.ViewFlipper flipper;
    @Bindable
    protected CitySearchViewModel mSearchModel;

    static {
        // No observable local fields are tracked.
        LOCAL_FIELD_COUNT = 0;
    }

    public TabbedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, android.widget.TextView titleTextView, Button cancelButton
        , android.view.View dividerSearchInfo, androidx.appcompat.widget.AppCompatEditText searchEdit, android.widget.EditText firstEdit
        , android.widget.EditText secondEdit, android.widget.ImageView imageOne, android.widget.ImageView imageTwo
        , android.widget.ImageView searchIcon, androidx.recyclerview.widget.RecyclerView resultList, com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView textError, android.widget.TextView textInfo, android.widget.ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from argument names: submitButton becomes btnSearchLatLon and
        // searchEdit becomes editText, while firstEdit and secondEdit become editTextLat and
        // editTextLon. The first and second edit arguments must therefore be the latitude and then
        // the longitude field.
        this.btnSearchLatLon = submitButton;
        this.titleText = titleTextView;
        this.cancelButton = cancelButton;
        this.editText = searchEdit;
        this.editTextLat = firstEdit;
        this.editTextLon = secondEdit;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.resultList = resultList;
        this.tabs = tabs;
        this.flipper = flipper;
    }
    /**
     * Nullable, so an implementation must accept a cleared model.
     */
    public abstract void setSearchModel(@Nullable CitySearchViewModel SearchModel);

    @Nullable
    public CitySearchViewModel getSearchModel() {
        // Null until a subclass assigns mSearchModel.
        return mSearchModel;
    }


    public static TabbedSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
        boolean attachToRoot) {
        // The generic result type is inferred from this method's return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratix.tngr.R.layout.fragment_search_poi,
            root, attachToRoot);
    }
}
