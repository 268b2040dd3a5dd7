/*
 * Shows and edits a member's profile. It inflates the account form binding, gets a
 * ProfileViewModel from its application-based factory and hands it to the layout through data
 * binding. Once the view exists, each input row and text row gets a listener object built around
 * this fragment, and the save and delete buttons get a two-second click throttle. The ViewModel's
 * LiveData streams then drive the progress dialog, messages, button state and saved profile. The
 * profile is requested last, so every observer is registered before any result can arrive.
 */
package com.tortafen.yamaha.ui.member

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.AccountFormBindingBase
import app.startup.BaseFragment
import app.dialog.dismiss.ProfileFieldDialog
import app.dialog.dismiss.ProfileOptionDialog
import app.dialog.dismiss.ProgressDialog
import app.member.profile.ButtonStateObserver
import app.member.profile.ClearFocusClickAction
import app.member.profile.DeleteAccountClickAction
import app.member.profile.EmailFocusListener
import app.member.profile.GenderPickerClickListener
import app.member.profile.LoadingDialogObserver
import app.member.profile.NameFocusListener
import app.member.profile.NicknameFocusListener
import app.member.profile.PasswordResetClickListener
import app.member.profile.ProfileFieldDialogClickListener
import app.member.profile.ProfileFieldEditListener
import app.member.profile.ProfileFieldsObserver
import app.member.profile.ProfileFocusListener
import app.member.profile.ProfileMessageObserver
import app.member.profile.ProfileOptionDialogClickListener
import app.member.profile.ProfileSaveObserver
import app.member.profile.ProfileViewModel
import app.member.profile.SafeClickConsumer
import io.reactivex.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit

class MemberProfileFragment :
    BaseFragment<AccountFormBindingBase>() {

    lateinit var viewModel: ProfileViewModel
    /**
     * Built on first access. Its message is set in onViewCreated before the loading observer is
     * registered, so the message is in place before that observer can show the dialog.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog() }
    /**
     * This is a plain lazy without by, so the field holds a Lazy wrapper and callers reach the
     * dialog through value. The dialog is built only on that first read. The same holds for
     * presenter below.
     */
    val memberHelper = lazy { ProfileOptionDialog() }
    val presenter = lazy { ProfileFieldDialog() }

    // Only the first click within two seconds is passed on.
    @SuppressLint("CheckResult")
    fun View.setThrottledClickListener(onClick: (View) -> Unit) {
        Objects.requireNonNull(this, "view == null")
        // Each call installs a new click listener that feeds this Observable, which replaces any
        // earlier listener on the view. For example, with clicks at 0 ms, 1500 ms and 2100 ms, the
        // window opened at 0 drops the click at 1500, and the click at 2100 passes and opens a new
        // window.
        Observable.create<Any> { emitter -> setOnClickListener { emitter.onNext(it) } }.throttleFirst(
            2000L,
            TimeUnit.MILLISECONDS
        ).subscribe(SafeClickConsumer(onClick, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AccountFormBindingBase.inflate(inflater, container, false)

        // viewModel is assigned only when the fragment is attached to an activity. Without one,
        // the lateinit read on the binding below throws.
        activity?.let {
            val factory = ProfileViewModel.ProfileViewModelFactory(it.application)
            viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        }

        // The view's lifecycle owner keeps layout LiveData updates tied to the current view, not
        // to the longer-lived fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.repository.fieldsLiveData.observe(
            viewLifecycleOwner,
            ProfileFieldsObserver(viewModel)
        )

        // Set focus change listeners to all items.
        binding.editBarThree.editTextView.onFocusChangeListener = NameFocusListener(this)
        binding.editBarFour.editTextView.onFocusChangeListener = NicknameFocusListener(this)
        binding.editBarTwo.editTextView.onFocusChangeListener = EmailFocusListener(this)
        binding.editBarOne.editTextView.onFocusChangeListener = ProfileFocusListener(this)

        // Set fixed item click listeners.
        binding.textBarTwo.setOnClickListener(ProfileFieldDialogClickListener(this))
        binding.textBarFive.setOnClickListener(ProfileFieldEditListener(this))
        binding.textBarOne.setOnClickListener(ProfileOptionDialogClickListener(this))
        binding.textBarThree.setOnClickListener(GenderPickerClickListener(this))
        binding.textBarFour.setOnClickListener(PasswordResetClickListener(this))

        // Set button listeners.
        binding.btnSave.setThrottledClickListener(ClearFocusClickAction(this))
        binding.btnDeleteAccount.setThrottledClickListener(DeleteAccountClickAction(this))

        progressDialog.setMessage("更新會員資料中...")

        viewModel.loading.observe(
            viewLifecycleOwner,
            LoadingDialogObserver(this)
        )

        viewModel.message.observe(
            viewLifecycleOwner,
            ProfileMessageObserver(this)
        )
        viewModel.updateSucceeded.observe(
            viewLifecycleOwner,
            ButtonStateObserver(this)
        )

        viewModel.profile.observe(
            viewLifecycleOwner,
            ProfileSaveObserver(this)
        )

        // When the check fails, no load request is made.
        if (viewModel.checkNetwork()) {
            viewModel.loadProfile()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
