/*
 * Stand-in for FirebaseUI Auth's sign-in screen (Google / Facebook sign-in can't be reached here):
 * signs in with the account that the device holds for the provider asked, and returns RESULT_OK
 * with an IdpResponse whose token the identity provider stand-in issued; with no such account
 * the user backs out and the result is RESULT_CANCELED. A Facebook sign-in also sets Facebook's
 * current access token, as the Facebook SDK does.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.firebase.ui.auth.data.model.User;

import java.util.ArrayList;

public class KickoffActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> providers = getIntent().getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS);
        String providerId = providers == null || providers.isEmpty() ? null : providers.get(0);
        IdentityProviders.Account account = providerId == null ? null : IdentityProviders.deviceAccount(providerId);
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            String token = IdentityProviders.issueToken(providerId, account);
            if (AuthUI.FACEBOOK_PROVIDER.equals(providerId)) {
                IdentityProviders.issueUserId(providerId, account);
                AccessToken.setCurrentAccessToken(new AccessToken(token, account.id));
            }
            AuthUI.getInstance().signedIn(new User(providerId, account.email, account.phone, account.name));
            setResult(RESULT_OK, new IdpResponse(new User(providerId, account.email, account.phone, account.name), token).toIntent());
        }
        finish();
    }
}
