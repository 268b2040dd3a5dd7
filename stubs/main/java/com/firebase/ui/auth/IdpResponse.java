/*
 * Stand-in for FirebaseUI Auth's sign-in result: the signed-in user and the identity provider's
 * token, carried in the result Intent of the sign-in screen.
 */
package com.firebase.ui.auth;

import android.content.Intent;

import com.firebase.ui.auth.data.model.User;

public final class IdpResponse {
    private static final String EXTRA_PROVIDER = "com.firebase.ui.auth.provider";
    private static final String EXTRA_NAME = "com.firebase.ui.auth.name";
    private static final String EXTRA_PHONE = "com.firebase.ui.auth.phone";
    private static final String EXTRA_EMAIL = "com.firebase.ui.auth.email";
    private static final String EXTRA_TOKEN = "com.firebase.ui.auth.token";

    private final User user;
    private final String token;

    public IdpResponse(User user, String token) {
        this.user = user;
        this.token = token;
    }

    /** The response in the result Intent, or null when the screen gave none (cancelled). */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_TOKEN)) return null;
        User user = new User(resultIntent.getStringExtra(EXTRA_PROVIDER),
                resultIntent.getStringExtra(EXTRA_EMAIL), resultIntent.getStringExtra(EXTRA_PHONE),
                resultIntent.getStringExtra(EXTRA_NAME));
        return new IdpResponse(user, resultIntent.getStringExtra(EXTRA_TOKEN));
    }

    public Intent toIntent() {
        return new Intent()
                .putExtra(EXTRA_PROVIDER, user.getProviderId())
                .putExtra(EXTRA_EMAIL, user.getEmail())
                .putExtra(EXTRA_PHONE, user.getPhoneNumber())
                .putExtra(EXTRA_NAME, user.getName())
                .putExtra(EXTRA_TOKEN, token);
    }

    public User getUser() {
        return user;
    }

    public String getIdpToken() {
        return token;
    }

    public String getProviderType() {
        return user.getProviderId();
    }
}
