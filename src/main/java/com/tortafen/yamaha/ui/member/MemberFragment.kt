/*
 * Lets a signed-in member link or unlink Facebook and Google accounts, log out and change a
 * password, all from one screen. Clicks on the panel's layouts go to toggleBinding. If the row
 * already shows the bound label, an unbind dialog opens. Otherwise startLogin launches a sign-in
 * flow whose result returns through onActivityResult to bindAccount. Every network call needs the
 * token from ProfileStore and adds its subscription to one CompositeDisposable, which is disposed
 * in onDestroy. Password results and messages arrive as flows from the view model and are
 * collected against the view lifecycle.
 */
package com.tortafen.yamaha.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.AccessToken
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.BindSnsRequest
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.UnBindSnsRequest
import com.tortafen.yamaha.web.TNGRApiService
import com.dalratix.tngr.R
import app.databinding.ButtonPanelBinding
import app.dialog.dismiss.BindDialog
import app.dialog.dismiss.LogoutDialog
import app.dialog.dismiss.UnbindDialog
import app.dialog.dismiss.password.PasswordChangeDialog
import app.location.sync.LocationReporter
import app.location.sync.ProfileStore
import app.member.profile.BindAccountConsumer
import app.member.profile.BoundAccountsConsumer
import app.member.profile.FacebookLoginClickListener
import app.member.profile.GoogleLoginClickListener
import app.member.profile.LogoutClickListener
import app.member.profile.MemberDialogClickListener
import app.member.profile.PasswordViewModel
import app.member.profile.RepeatOnLifecycleLauncher
import app.member.profile.ToastLifecycleLauncher
import app.member.profile.UnbindAccountConsumer
import app.startup.BaseFragment
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * Screen for member account settings, built on the ButtonPanelBinding layout that BaseFragment
 * holds in binding.
 */
class MemberFragment: BaseFragment<ButtonPanelBinding>() {

    val viewModel: PasswordViewModel by viewModel()
    /**
     * Holds every Rx subscription this fragment starts, so all of them can be cancelled together
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()
    val locationReporter: LocationReporter by inject()
    private val apiService: TNGRApiService by inject()

    //region Dialog Init

    val bindDialog by lazy {
        // Each dialog is created on first use and then reused for the fragment's lifetime, so its
        // listener is replaced before every show.
        BindDialog()
    }

    val logoutDialog by lazy {
        LogoutDialog()
    }

    val unbindDialog by lazy {
        UnbindDialog()
    }

    val passwordDialog by lazy {
        PasswordChangeDialog()
    }

    fun showUnbindDialog(loginType: LoginTypeEnum) {
        // Captures loginType, so confirming unbinds the account whose row was tapped.
        unbindDialog.listener = object:UnbindDialog.Listener {
            override fun onConfirm() {
                unBindAccount(loginType)
            }
        }
        unbindDialog.show(requireActivity().supportFragmentManager, "")
    }

    //endregion

    //region On options item selected

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call Android never asks the fragment for menu items, so the logout item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.item_logout -> {
                // A new LogoutClickListener is attached on every selection, so the reused dialog
                // always refers to this fragment.
                logoutDialog.listener = LogoutClickListener(this@MemberFragment)
                logoutDialog.show(requireActivity().supportFragmentManager, "")
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    // endregion

    // region Google/Facebook login

    fun startLogin(loginTypeEnum: LoginTypeEnum) {
        val option = AuthUI.getInstance().createSignInIntentBuilder().run {
            // Turns off Smart Lock so that previously saved credentials are not offered
            // automatically.
            setIsSmartLockEnabled(false, true)
            // Only FB picks the Facebook provider, and every other type falls back to Google, so
            // the flow offers exactly one provider.
            val scope = when (loginTypeEnum) {
                LoginTypeEnum.FB -> AuthUI.IdpConfig.FacebookBuilder().build()
                else -> AuthUI.IdpConfig.GoogleBuilder().build()
            }
            setAvailableProviders(arrayListOf(scope))
            build()
        }
        // The enum's value is the request code, and onActivityResult uses it to work out which
        // provider returned.
        startActivityForResult(option, loginTypeEnum.value)
    }

    // endregion

    // region Account Bind/Unbind

    /**
     * 綁定 / 解除綁定 流程
     */
    fun toggleBinding(loginType: LoginTypeEnum) {
        when (loginType) {
            LoginTypeEnum.FB -> {
                // The bound state is read from the text on screen, not from stored data: FB checks
                // titleText and other types check subtitleText.
                val bindString = binding.titleText.text.toString()
                val isBind = bindString == "已綁定"
                if (isBind) {
                    showUnbindDialog(loginType)
                    return
                }
            }
            else -> {
                val bindString = binding.subtitleText.text.toString()
                val isBind = bindString == "已綁定"
                if (isBind) {
                    showUnbindDialog(loginType)
                    return
                }
            }
        }
        // Reached only when the row is not showing the bound label, so an unbound account starts a
        // sign-in in order to bind it.
        startLogin(loginType)
    }

    /**
     * 綁定Facebook / Google
     */
    private fun bindAccount(resultCode: Int, data: Intent?, loginType: LoginTypeEnum) {
        val account = IdpResponse.fromResultIntent(data)

        // 判斷操作結果
        val more = resultCode == Activity.RESULT_OK
        // A cancelled or failed sign-in ends here, and nothing is sent to the server.
        if(!more) return
        val inputString:String
        // Facebook binds by the user id of the current Facebook access token, while Google sends
        // the IdP token from the sign-in response.
        if(loginType == LoginTypeEnum.FB) {
            inputString = AccessToken.getCurrentAccessToken().userId
        } else {
            inputString = account?.idpToken.toString()
        }
        // 綁定至 會員Id
        ProfileStore.getToken(requireContext())?.let {
            // Skipped entirely when ProfileStore has no token. The request runs on the io
            // scheduler, and its result is delivered on the main thread to BindAccountConsumer.
            val disposable: Disposable = apiService.bindSnsRequest(
                BindSnsRequest(
                    accessToken = it,
                    snsType = loginType.name,
                    snsToken = inputString
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BindAccountConsumer(this@MemberFragment, loginType), {
                    showError(it)
                }, {
                }, {
                })
            // Adding to the composite ties the request to the fragment, so onDestroy cancels it if
            // it is still running.
            disposables.add(disposable)
        }
    }

    private fun unBindAccount(loginType: LoginTypeEnum) {
        // Mirrors bindAccount, but it sends only the member token and the SNS type name, and
        // success goes to UnbindAccountConsumer.
        ProfileStore.getToken(requireContext())?.let {
            val disposable: Disposable = apiService.unbindSnsRequest(
                UnBindSnsRequest(
                    accessToken = it,
                    snsType = loginType.name
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnbindAccountConsumer(loginType, this@MemberFragment), {
                    showError(it)
                }, {

                }, {

                })
            disposables.add(disposable)
        }
    }

    private fun showError(error: Throwable) {
        context?.let {
            // Uses the exception's localized message when there is one, otherwise its toString.
            // context is null-checked, so an error after detach shows nothing.
            Toast.makeText(it, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // endregion

    /**
     * Google/Facebook 登入後綁定
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Maps the request code back to a provider: a code equal to GOOGLE.value gives GOOGLE, and
        // any other code, including ones from unrelated requests, is treated as FB.
        val loginType: LoginTypeEnum = when (requestCode) {
            LoginTypeEnum.GOOGLE.value -> LoginTypeEnum.GOOGLE
            else -> LoginTypeEnum.FB
        }
        bindAccount(resultCode, data, loginType)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_member,
                container,
                false
        )
        // Lets data-bound expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // The action button opens member dialogs, the top row handles Facebook and the bottom row
        // handles Google.
        binding.actionButton.setOnClickListener(MemberDialogClickListener(this@MemberFragment))
        binding.topLayout.setOnClickListener(FacebookLoginClickListener(this@MemberFragment))
        binding.bottomLayout.setOnClickListener(GoogleLoginClickListener(this@MemberFragment))
        // 讀取已綁定的社群帳號
        ProfileStore.getToken(requireContext())?.let {
            // Loads the bound accounts once per view creation, and BoundAccountsConsumer receives
            // the list. Errors are shown as a toast.
            disposables.add(apiService.getBoundOauthList(ProfileRequest(it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BoundAccountsConsumer(this@MemberFragment), { showError(it) }))
        }
        // 畫面在 STARTED 狀態時收集結果: a verified password opens the member profile
        val resultFlow = viewModel.resultFlow
        val resultOwner = viewLifecycleOwner
        // The result and message flows each get their own coroutine in the view lifecycle scope,
        // and both are tied to the STARTED state.
        resultOwner.lifecycleScope.launch(block = RepeatOnLifecycleLauncher(resultOwner, Lifecycle.State.STARTED, resultFlow, this))
        // 畫面在 STARTED 狀態時顯示訊息
        val messageFlow = viewModel.messageFlow
        val messageOwner = viewLifecycleOwner
        messageOwner.lifecycleScope.launch(block = ToastLifecycleLauncher(messageOwner, Lifecycle.State.STARTED, messageFlow, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the composite cancels pending bind, unbind and list requests, and any
        // disposable added after this point is disposed at once.
        disposables.dispose()
    }

    companion object {
        const val defaultState = 0
    }
}
