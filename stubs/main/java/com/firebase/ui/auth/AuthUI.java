/*
 * Stand-in for FirebaseUI Auth (sign-in through Google or Facebook can't be had here): builds the
 * sign-in Intent with the chosen providers. The sign-in screen that answers it is the sign-in
 * stand-in; its result is read with IdpResponse.fromResultIntent. Keeps the user signed in there,
 * whom signOut signs out and delete deletes.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    public static final String GOOGLE_PROVIDER = "google.com";
    public static final String FACEBOOK_PROVIDER = "facebook.com";
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.providers";
    static final String EXTRA_SMART_LOCK = "com.firebase.ui.auth.smartLock";

    private static final AuthUI INSTANCE = new AuthUI();

    private User currentUser;

    private AuthUI() {
    }

    synchronized void signedIn(User user) {
        currentUser = user;
    }

    /** The user signed in through the sign-in screen, or null. */
    public synchronized User getCurrentUser() {
        return currentUser;
    }

    /** Signs the user out of the providers and of this sign-in. */
    public synchronized Task<Void> signOut(Context context) {
        currentUser = null;
        IdentityProviders.signOut();
        return Tasks.forResult(null);
    }

    /** Deletes the signed-in user; fails when nobody is signed in. */
    public synchronized Task<Void> delete(Context context) {
        if (currentUser == null) {
            return Tasks.forException(new IllegalStateException("No currently signed in user."));
        }
        return signOut(context);
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** One identity provider offered on the sign-in screen. */
    public static final class IdpConfig {
        private final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig(GOOGLE_PROVIDER);
            }
        }

        public static final class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig(FACEBOOK_PROVIDER);
            }
        }
    }

    public static final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();
        private boolean enableCredentials = true;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enableCredentials, boolean enableHints) {
            this.enableCredentials = enableCredentials;
            return this;
        }

        public Intent build() {
            ArrayList<String> ids = new ArrayList<>();
            for (IdpConfig config : providers) ids.add(config.getProviderId());
            return new Intent()
                    .setClassName("com.dalratix.tngr", "com.firebase.ui.auth.KickoffActivity")
                    .putStringArrayListExtra(EXTRA_PROVIDERS, ids)
                    .putExtra(EXTRA_SMART_LOCK, enableCredentials);
        }
    }
}
