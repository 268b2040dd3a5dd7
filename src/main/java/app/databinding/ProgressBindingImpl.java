/*
 * Concrete binding that keeps the download views in step with a DownloadViewModel. Each observed
 * LiveData (size, status, button text, progress) owns one bit of mDirtyFlags, replacing the model
 * owns another and invalidateAll a sixth. onFieldChange and setViewModel set bits, and
 * executeBindings snapshots them, re-registers observers and writes only the views whose bits are
 * set. Every access to the flags happens under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.download.ui.DownloadViewModel;

import com.dalratix.tngr.R;

public class ProgressBindingImpl extends ProgressBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 is size text, 2 status text, 4 button text, 8 progress, 16 view model replaced and
     * 32 full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SPARSE_VIEW_IDS.put(R.id.textTitleLeft, 6);
        SPARSE_VIEW_IDS.put(R.id.textHint, 7);
    }

    public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, SPARSE_VIEW_IDS));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 4 is the number of observed local fields, one per LiveData id 0 to 3
        // used by onFieldChange and updateLiveDataRegistration. Slot order matters: slot 3 becomes
        // titleLeftText, slot 2 titleText and slot 1 hintText.
        super(bindingComponent, root, 4, (AppCompatButton) bindings[4], (ProgressBar) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
        // A value of -1 sets every bit until invalidateAll below narrows it to 32.
        this.mDirtyFlags = -1;
        this.button.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.titleLeftText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 is the view model; any other id is rejected with false, so the caller
        // knows it was not consumed.
        if (10 != variableId) {
            return false;
        }
        setViewModel((DownloadViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DownloadViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 falls in every mask used by executeBindings (49, 50, 52, 56 and 48), so a new
            // model refreshes all five views and re-registers all four LiveData observers.
            this.mDirtyFlags |= 16;
        }
        // Notifies observers of this binding that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is size text, 1 status
        // text, 2 button text and 3 progress; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelSizeText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelStatusText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelButtonText((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelProgress((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelSizeText(MutableLiveData<String> viewModelSizeText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the size text dirty; returning true
        // signals that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStatusText(MutableLiveData<String> viewModelStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 affects only titleLeftText on the next pass.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelButtonText(MutableLiveData<String> viewModelButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 refreshes only the button text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelProgress(MutableLiveData<Integer> viewModelProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 refreshes only the progress bar.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String viewModelProgressGetString;
        long mDirtyFlags2;
        String viewModelStatusTextGetString;
        String viewModelSizeTextGetString;
        String viewModelButtonTextGetString;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a change arriving
            // mid-pass sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so the null checks and reads below all use one reference.
        DownloadViewModel downloadViewModel = this.mViewModel;
        int viewModelProgressGetSafeUnboxInt = 0;
        // 63 covers all six bits; when none is set, no model value is read and every view write
        // below is skipped.
        if ((63 & mDirtyFlags2) != 0) {
            // Mask 49 is bits 1, 16 and 32. Example: after only a size text change the flags are
            // 1, so this branch reads the size text, while 1 & 50, 1 & 52, 1 & 56 and 1 & 48 are
            // all 0 and the other views keep their contents.
            if ((mDirtyFlags2 & 49) != 0) {
                MutableLiveData<String> viewModelSizeText = downloadViewModel != null ? downloadViewModel.getSizeText() : null;
                // Points observer slot 0 at the model's current LiveData, or drops it when that is
                // null, so a swapped-out model stops driving this view.
                updateLiveDataRegistration(0, viewModelSizeText);
                viewModelSizeTextGetString = viewModelSizeText != null ? viewModelSizeText.getValue() : null;
            } else {
                viewModelSizeTextGetString = null;
            }
            if ((mDirtyFlags2 & 50) != 0) {
                MutableLiveData<String> viewModelStatusText = downloadViewModel != null ? downloadViewModel.getStatusText() : null;
                updateLiveDataRegistration(1, viewModelStatusText);
                viewModelStatusTextGetString = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
            } else {
                viewModelStatusTextGetString = null;
            }
            if ((mDirtyFlags2 & 52) != 0) {
                MutableLiveData<String> viewModelButtonText = downloadViewModel != null ? downloadViewModel.getButtonText() : null;
                updateLiveDataRegistration(2, viewModelButtonText);
                viewModelButtonTextGetString = viewModelButtonText != null ? viewModelButtonText.getValue() : null;
            } else {
                viewModelButtonTextGetString = null;
            }
            // The map version comes from a plain getter and is not observed, so it is read only on
            // a model change or full invalidation (mask 48), and it stays null when the model is
            // null.
            if ((mDirtyFlags2 & 48) == 0 || downloadViewModel == null) {
                dirtyFlags = mDirtyFlags2;
                viewModelProgressGetString = null;
            } else {
                dirtyFlags = mDirtyFlags2;
                viewModelProgressGetString = downloadViewModel.getMapVersion();
            }
            if ((dirtyFlags & 56) != 0) {
                MutableLiveData<Integer> viewModelProgress = downloadViewModel != null ? downloadViewModel.getProgress() : null;
                updateLiveDataRegistration(3, viewModelProgress);
                Integer value = viewModelProgress != null ? viewModelProgress.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing model or an unset progress
                // shows an empty bar.
                viewModelProgressGetSafeUnboxInt = safeUnbox(value);
            }
        } else {
            viewModelSizeTextGetString = null;
            viewModelProgressGetString = null;
            viewModelStatusTextGetString = null;
            viewModelButtonTextGetString = null;
        }
        // The view writes reuse the same masks as the reads, so a view is written only when its
        // value was recomputed in this pass.
        if ((mDirtyFlags2 & 52) != 0) {
            TextViewBindingAdapter.setText(this.button, viewModelButtonTextGetString);
        }
        if ((mDirtyFlags2 & 56) != 0) {
            this.progressBar.setProgress(viewModelProgressGetSafeUnboxInt);
        }
        if ((mDirtyFlags2 & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleLeftText, viewModelStatusTextGetString);
        }
        if ((mDirtyFlags2 & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSizeTextGetString);
        }
        if ((mDirtyFlags2 & 48) != 0) {
            // The hint text shows the map version read above.
            TextViewBindingAdapter.setText(this.hintText, viewModelProgressGetString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidation bit and lies in every mask, so the next pass rereads and
            // rewrites everything.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the state left by construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
