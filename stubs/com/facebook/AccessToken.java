/*
 * Holds only the token string; the SDK's AccessToken also carries app id, user id, permissions and
 * expiry.
 */
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's access token: a Parcelable holding the token string only.
 */
public final class AccessToken implements Parcelable {

    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source.readString());
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
