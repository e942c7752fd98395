// Stand-in for the speech SDK's server type (outside the app): a feature and a language, written to
// a parcel in that order, then the language-map flag.
package com.samsung.android.scs.ai.sdkcommon.asr;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class ServerType implements Parcelable {
    @NonNull
    private final ServerFeature serverFeature;
    @NonNull
    private final String languageCode;
    private final boolean isDifferentLanguageMap;

    public ServerType(@NonNull ServerFeature serverFeature, @NonNull String languageCode) {
        this(serverFeature, languageCode, false);
    }

    public ServerType(@NonNull ServerFeature serverFeature, @NonNull String languageCode,
            boolean isDifferentLanguageMap) {
        this.serverFeature = serverFeature;
        this.languageCode = languageCode;
        this.isDifferentLanguageMap = isDifferentLanguageMap;
    }

    public ServerType(@NonNull Parcel source) {
        this.serverFeature = ServerFeature.valueOf(source.readString());
        this.languageCode = source.readString();
        this.isDifferentLanguageMap = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(serverFeature.name());
        dest.writeString(languageCode);
        dest.writeInt(isDifferentLanguageMap ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerType that = (ServerType) o;
        return serverFeature == that.serverFeature && languageCode.equals(that.languageCode)
                && isDifferentLanguageMap == that.isDifferentLanguageMap;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverFeature, languageCode, isDifferentLanguageMap);
    }

    @Override
    @NonNull
    public String toString() {
        return "serverFeature=" + serverFeature + ", languageCode='" + languageCode + "', isDifferentLanguageMap="
                + isDifferentLanguageMap;
    }
}
