/*
 * Stand-in for FirebaseUI Auth's signed-in user: provider, e-mail, phone number and display name.
 */
package com.firebase.ui.auth.data.model;

/**
 * Unlike FirebaseUI's User, it has no photo URI and is not Parcelable.
 */
public final class User {
    private final String providerId;
    private final String email;
    private final String phoneNumber;
    private final String name;

    public User(String providerId, String email, String phoneNumber, String name) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }
}
