package com.samsung.android.scs.ai.sdkcommon.asr;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The type Server info.
 */
public final class ServerInfo extends ServerType {

    @NonNull
    public static final Parcelable.Creator<ServerInfo> CREATOR = new Parcelable.Creator<ServerInfo>() {
        @Override
        @NonNull
        public ServerInfo createFromParcel(@NonNull Parcel source) {
            return new ServerInfo(source);
        }

        @Override
        @NonNull
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };

    @NonNull
    private final String endpoint;

    /**
     * Instantiates a new Server info.
     *
     * @param serverFeature the server feature
     * @param languageCode  the language code
     * @param endpoint      the endpoint
     */
    public ServerInfo(@NonNull ServerFeature serverFeature, @NonNull String languageCode, @NonNull String endpoint) {
        super(serverFeature, languageCode);
        this.endpoint = endpoint;
    }

    /**
     * Instantiates a new Server info.
     *
     * @param serverFeature          the server feature
     * @param languageCode           the language code
     * @param endpoint               the endpoint
     * @param isDifferentLanguageMap the is different language map
     */
    public ServerInfo(@NonNull ServerFeature serverFeature, @NonNull String languageCode, @NonNull String endpoint,
                      boolean isDifferentLanguageMap) {

        super(serverFeature, languageCode, isDifferentLanguageMap);
        this.endpoint = endpoint;
    }

    /**
     * Reads the superclass fields first and the endpoint last, the same order writeToParcel writes
     * them; the two must change together or fields shift.
     */
    public ServerInfo(@NonNull Parcel source) {
        super(source);
        this.endpoint = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null, or any object the superclass finds unequal, is rejected before the cast below.
        if (o == null || !super.equals(o)) return false;
        ServerInfo that = (ServerInfo) o;
        return endpoint.equals(that.endpoint);
    }

    /**
     * Gets endpoint.
     *
     * @return the endpoint
     */
    @NonNull
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the endpoint, matching equals, which compares both.
        return Objects.hash(super.hashCode(), endpoint);
    }

    @Override
    @NonNull
    public String toString() {
        return "ServerInfo{" + "endpoint='" + endpoint + '\'' + ", " + super.toString() + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can read them back before the
        // endpoint.
        super.writeToParcel(dest, flags);
        dest.writeString(endpoint);
    }
}
