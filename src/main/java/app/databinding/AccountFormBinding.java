/*
 * Binds a profile form layout to a ProfileViewModel by copying nine LiveData<String> values into a
 * text view, edit bars and text bars. setViewModel and invalidateAll mark the whole form dirty.
 * Each observed LiveData marks only its own bit through onFieldChange. A requested rebind then
 * runs executeBindings, which reads and writes only the entries whose bits are set. The long
 * dirtyFlags is the state these paths share, and every method here touches it inside synchronized
 * (this). Each value's registration slot, 0 to 8, is both its onFieldChange id and its bit
 * position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.member.profile.ProfileViewModel;

import com.tortafen.yamaha.ui.widget.FieldEditTextBar;
import com.tortafen.yamaha.ui.widget.FieldTextBar;
import com.dalratix.tngr.R;

import app.binding.BindingAdapters;

public class AccountFormBinding extends AccountFormBindingBase {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slots 10 to 14 hold
     * views found by these ids, and mapBindings fills the lower slots from the layout itself.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnDeleteAccount, 10);
        viewIds.put(R.id.btnSave, 11);
        viewIds.put(R.id.viewGroupOfAccount, 12);
        viewIds.put(R.id.textAccountTag, 13);
        viewIds.put(R.id.viewGroupOfPassword, 14);
    }

    public AccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14, the highest index that viewIds uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count: one observer slot for each LiveData that executeBindings
        // registers under ids 0 to 8. Every cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9,
            (Button) bindings[10], (Button) bindings[11], (NestedScrollView) bindings[0],
            (TextView) bindings[1], (TextView) bindings[13], (ConstraintLayout) bindings[12],
            (FieldEditTextBar) bindings[9], (FieldTextBar) bindings[4], (FieldTextBar) bindings[7],
            (FieldEditTextBar) bindings[6], (FieldTextBar) bindings[3], (FieldEditTextBar) bindings[2],
            (FieldTextBar) bindings[14], (FieldEditTextBar) bindings[5], (FieldTextBar) bindings[8]);
        // Clears the binding tags these views carried in the inflated layout, now that mapBindings
        // has found them.
        this.scrollView.setTag(null);
        this.accountTagText.setTag(null);
        this.editBarOne.setTag(null);
        this.textBarOne.setTag(null);
        this.textBarTwo.setTag(null);
        this.editBarTwo.setTag(null);
        this.textBarThree.setTag(null);
        this.editBarThree.setTag(null);
        this.editBarFour.setTag(null);
        this.textBarFive.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Sets the all-fields bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x400 is in every mask that executeBindings
                // tests, so any bits already pending add nothing.
                dirtyFlags = 0x400L;
        }
        // requestRebind defers executeBindings to a later frame, so several invalidations in a row
        // can be served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending exactly while some bit is still set; executeBindings clears
            // every bit, and this binding has no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. A value of another type under that id throws ClassCastException,
        // and any other id returns false with nothing changed.
        if (10 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is part of all nine field masks. A new view model, or null, therefore
            // makes executeBindings fetch every LiveData again, move each observer to the new
            // instance and rewrite every view.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot numbers given to updateLiveDataRegistration in executeBindings; a
        // slot outside 0 to 8 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGender((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthDate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTown((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. The phone bit is then set and true is returned,
     * which makes ViewDataBinding request a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the phone rule with its own bit, one position higher per
     * slot: password 0x2 up to name 0x100.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(MutableLiveData<String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(MutableLiveData<String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTown(MutableLiveData<String> ViewModelTown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(MutableLiveData<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that lands while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays null unless its read block runs. Each view write below uses the same
        // mask as its read, so a view gets null only when there is no view model, no LiveData or
        // no value yet.
        String ViewModelPhoneGetValue = null;
        String ViewModelPasswordGetValue = null;
        String ViewModelGender = null;
        String ViewModelBirthDate = null;
        String ViewModelTown = null;
        String ViewModelEmail = null;
        String ViewModelNickname = null;
        String ViewModelAddress = null;
        String ViewModelNameGetValue = null;
        // Read once, so every block in this pass works on the same view model.
        ProfileViewModel viewModel = this.mViewModel;


        // 0x7ff covers all eleven bits, and each inner mask is one field bit plus 0x200 and 0x400.
        // Example: a phone change alone leaves 0x1, so only the 0x601 block runs, because 0x1
        // ANDed with 0x602 or any other field mask is zero.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData phone = null;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                }
                // Registers the current phone LiveData in slot 0 and replaces any earlier one;
                // passing null removes the old observer. This is why the block also runs on 0x200.
                // Updates are delivered only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, phone);
                if (phone != null) {
                    ViewModelPhoneGetValue = (String) phone.getValue();
                }
            }
            // The next eight blocks repeat the phone read for password through name, each with its
            // own slot and mask.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData password = null;
                if (viewModel != null) {
                    password = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, password);
                if (password != null) {
                    ViewModelPasswordGetValue = (String) password.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData gender = null;
                if (viewModel != null) {
                    gender = viewModel.getGender();
                }
                updateLiveDataRegistration(2, gender);
                if (gender != null) {
                    ViewModelGender = (String) gender.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData birthDate = null;
                if (viewModel != null) {
                    birthDate = viewModel.getBirthDate();
                }
                updateLiveDataRegistration(3, birthDate);
                if (birthDate != null) {
                    ViewModelBirthDate = (String) birthDate.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData town = null;
                if (viewModel != null) {
                    town = viewModel.getTown();
                }
                updateLiveDataRegistration(4, town);
                if (town != null) {
                    ViewModelTown = (String) town.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData email = null;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
                updateLiveDataRegistration(5, email);
                if (email != null) {
                    ViewModelEmail = (String) email.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData nickname = null;
                if (viewModel != null) {
                    nickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(6, nickname);
                if (nickname != null) {
                    ViewModelNickname = (String) nickname.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData address = null;
                if (viewModel != null) {
                    address = viewModel.getAddress();
                }
                updateLiveDataRegistration(7, address);
                if (address != null) {
                    ViewModelAddress = (String) address.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData name = null;
                if (viewModel != null) {
                    name = viewModel.getName();
                }
                updateLiveDataRegistration(8, name);
                if (name != null) {
                    ViewModelNameGetValue = (String) name.getValue();
                }
            }
        }
        // Views whose data did not change keep their text. Example: with dirtyFlags 0x20, only
        // editBarTwo is rewritten, from email.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.accountTagText, ViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // FieldEditTextBar views go through setEditBarText and FieldTextBar views through
            // setTextBarText.
            BindingAdapters.setEditBarText(this.editBarOne, ViewModelAddress);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapters.setTextBarText(this.textBarOne, ViewModelBirthDate);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            BindingAdapters.setTextBarText(this.textBarTwo, ViewModelNickname);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.setEditBarText(this.editBarTwo, ViewModelEmail);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setTextBarText(this.textBarThree, ViewModelGender);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdapters.setEditBarText(this.editBarThree, ViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapters.setEditBarText(this.editBarFour, ViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdapters.setTextBarText(this.textBarFive, ViewModelTown);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.gender
        flag 3 (0x8L): viewModel.birthDate
        flag 4 (0x10L): viewModel.town
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.nickname
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
