/*
 * Lets the user pick a member, Facebook or Google login and checks a social sign-in with the API
 * server. loginWith starts the FirebaseUI sign-in screen, using the login type's value as the
 * request code. onActivityResult maps that code back to a type, builds a SnsLoginRequest and
 * chains it into the profile lookup. The chain reports through consumer classes that receive this
 * fragment. Its Disposable is kept in disposables until onDestroy. viewModel is only assigned in
 * onViewCreated, so it must not be read before that.
 */
package com.tortafen.yamaha.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.client.core.databinding.LoginSelectBinding
import app.startup.BaseFragment
import app.login.session.FacebookLoginListener
import app.login.session.GoogleLoginListener
import app.login.session.HideProgressAction
import app.login.session.KillProcessLambda
import app.login.session.LoginErrorConsumer
import app.client.core.ui.login.LoginSelectViewModel
import app.login.session.PrivateLoginNavListener
import app.login.session.ProfileResponseConsumer
import app.login.session.ShowProgressConsumer2
import app.login.session.VerifyToProfileFunction
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.SnsLoginRequest
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LoginSelectFragment : BaseFragment<LoginSelectBinding>() {

    /**
     * Assigned in onViewCreated; reading it earlier, for example in a result that arrives first,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginSelectViewModel
    /**
     * Resolved from Koin on first use, not at construction, so the fragment can be created before
     * any request is needed.
     */
    val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceLazyFactory(this,null, null))
    /**
     * Holds each login subscription so that onDestroy can cancel all of them in one call.
     */
    val disposables = CompositeDisposable()
    /**
     * Created on first access, even when that access is the dismiss call in hideProgress.
     */
    val loadingDialog by lazy(LoadingDialogFactory)

    fun hideProgress() {
        loadingDialog.dismiss()
    }

    /**
     * Offers exactly one provider, Facebook for FB and Google for any other type. The request code
     * it passes is what onActivityResult later uses to pick the login type.
     */
    fun loginWith(loginTypeEnum: LoginTypeEnum) {
        val googleBuilder = AuthUI.getInstance().createSignInIntentBuilder()
        googleBuilder.setIsSmartLockEnabled(false, true)
        googleBuilder.setAvailableProviders(arrayListOf(
            if (loginTypeEnum === LoginTypeEnum.FB) AuthUI.IdpConfig.FacebookBuilder().build()
            else AuthUI.IdpConfig.GoogleBuilder().build()
        ))
        startActivityForResult(googleBuilder.build(), loginTypeEnum.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when data is null, so every read below goes through a safe call.
        val accessToken: IdpResponse? = IdpResponse.fromResultIntent(data)
        viewModel.apply {
            // Any other result code is ignored. Any request code other than GOOGLE's value counts
            // as FB. The four-argument subscribe follows RxJava's order: onNext goes to
            // ProfileResponseConsumer, onError to LoginErrorConsumer, onComplete to
            // HideProgressAction and onSubscribe to ShowProgressConsumer2.
            if(resultCode == Activity.RESULT_OK) { //確認登入成功，activity result 可信度有限，不代表登入還是要經過server驗證。

                //1. 取得社群登入類型，和uid
                val type = if(requestCode == LoginTypeEnum.GOOGLE.value) LoginTypeEnum.GOOGLE else LoginTypeEnum.FB
                // The Google uid comes from the FirebaseUI IdP token; the Facebook uid comes from
                // the Facebook SDK's current access token.
                val uid = if(type === LoginTypeEnum.GOOGLE) accessToken?.idpToken.toString() else AccessToken.getCurrentAccessToken().userId

                //2. 取得user name&phone number，取不到時為empty string。
                val userName = accessToken?.user?.name ?: ""
                val userPhone = accessToken?.user?.phoneNumber ?: ""

                //3. Social Verification , 向API server 確認是否登入成功。
                disposables.add(apiService.snsLoginRequest(SnsLoginRequest(type.name,uid))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(VerifyToProfileFunction(this@LoginSelectFragment, uid,type,userPhone,userName))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ProfileResponseConsumer(this@LoginSelectFragment), LoginErrorConsumer(this@LoginSelectFragment),
                            HideProgressAction(this@LoginSelectFragment), ShowProgressConsumer2(this@LoginSelectFragment)))

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set before root is read, since the listeners in onViewCreated reach the
        // buttons through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_select,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            member.setOnClickListener(PrivateLoginNavListener(this@LoginSelectFragment))
            facebook.setOnClickListener(FacebookLoginListener(this@LoginSelectFragment))
            google.setOnClickListener(GoogleLoginListener(this@LoginSelectFragment))
        }
        (activity as StartActivity).apply { updateToolbar(getString(R.string.fragment_welcome_login_select), true, false)
        }
        viewModel = ViewModelProvider(this).get(LoginSelectViewModel::class.java)
        FacebookSdk.setIsDebugEnabled(true)

        // override the default back pressed behaviour
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                true,
                KillProcessLambda.instance
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose the composite cannot be reused: anything added to it later is disposed at
        // once.
        disposables.dispose()
    }

}
