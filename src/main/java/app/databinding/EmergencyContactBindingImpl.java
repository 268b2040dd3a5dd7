/*
 * Binds an emergency contact to two FieldEditTextBar views: setContact stores the record, sets
 * dirty bit 0x1, notifies observers and schedules a rebind. executeBindings takes and clears the
 * flags under the binding's lock, then writes the contact's name and mobile phone through
 * BindingAdapters.setText. invalidateAll sets bit 0x2, which runs the same pass, and the
 * constructor calls it so the fields are written once before any contact arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmergencyContactBindingImpl extends EmergencyContactBinding  {

    /**
     * Lists the switch and heading text for slots 3 and 4; the root fills slot 0 and the two
     * fields fill slots 1 and 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalratix.tngr.R.id.switchSendEmergencyNotification, 3);
        sViewsWithIds.put(com.dalratix.tngr.R.id.texyEmergencyContact, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tortafen.yamaha.ui.widget.FieldEditTextBar) bindings[1]
            , (com.tortafen.yamaha.ui.widget.FieldEditTextBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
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
        // Id 10 routes to setContact; any other id is ignored and returns false.
        if (10 == variableId) {
            setContact((com.tortafen.yamaha.model.GetEmergencyContactInfoResponse.Results) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.tortafen.yamaha.model.GetEmergencyContactInfoResponse.Results Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 10 changed before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        com.tortafen.yamaha.model.GetEmergencyContactInfoResponse.Results contact = mContact;
        java.lang.String contactMobilePhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact both strings stay null and are still passed to setText
                // below.
                if (contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.mobilePhone
                    contactMobilePhone = contact.getMobilePhone();
                }
        }
        // Runs when either 0x1 or 0x2 is set, and both fields are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.setText(this.nameField, contactName);
            app.binding.BindingAdapters.setText(this.phoneField, contactMobilePhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
