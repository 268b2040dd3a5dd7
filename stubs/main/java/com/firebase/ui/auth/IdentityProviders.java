/*
 * Stand-in for the identity providers behind FirebaseUI Auth (Google and Facebook sign-in can't be
 * reached here): the accounts signed in on this device, one a provider, and the tokens the
 * sign-in screen has handed out for them. The app server stand-in checks a social token against
 * it, as a real server checks one with its provider.
 */
package com.firebase.ui.auth;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IdentityProviders {

    /** An account of a provider: its user id there, display name, e-mail and phone number. */
    public static final class Account {
        public final String id;
        public final String name;
        public final String email;
        public final String phone;

        public Account(String id, String name, String email, String phone) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
        }
    }

    private static final Map<String, Account> deviceAccounts = new ConcurrentHashMap<>();
    private static final Map<String, String> issued = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private IdentityProviders() {
    }

    /** The account the user picks on the sign-in screen of [providerId] (null: none, cancel). */
    public static void setDeviceAccount(String providerId, Account account) {
        if (account == null) deviceAccounts.remove(providerId);
        else deviceAccounts.put(providerId, account);
    }

    static Account deviceAccount(String providerId) {
        return deviceAccounts.get(providerId);
    }

    /** Hands out a new token for [account] of [providerId]. */
    static String issueToken(String providerId, Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        issued.put(token.toString(), providerId + "/" + account.id);
        return token.toString();
    }

    /** Records that the provider gave the app [account]'s user id as its identity. */
    static void issueUserId(String providerId, Account account) {
        issued.put(account.id, providerId + "/" + account.id);
    }

    /** The provider's user id behind [token], or null when [providerId] never issued it. */
    public static String userIdOf(String providerId, String token) {
        String subject = token == null ? null : issued.get(token);
        if (subject == null || !subject.startsWith(providerId + "/")) return null;
        return subject.substring(providerId.length() + 1);
    }

    /** Signs the provider accounts out of the device's sign-in session. */
    static void signOut() {
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }
}
