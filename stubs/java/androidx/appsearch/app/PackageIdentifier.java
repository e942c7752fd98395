// Stand-in for androidx.appsearch.app.PackageIdentifier (androidx.appsearch is not served here): a package and the SHA-256 of its signing certificate.
package androidx.appsearch.app;

import java.util.Arrays;

public final class PackageIdentifier {
    private final String mPackageName;
    private final byte[] mSha256Certificate;

    public PackageIdentifier(String packageName, byte[] sha256Certificate) {
        mPackageName = packageName;
        mSha256Certificate = sha256Certificate.clone();
    }

    public String getPackageName() { return mPackageName; }
    public byte[] getSha256Certificate() { return mSha256Certificate.clone(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageIdentifier && mPackageName.equals(((PackageIdentifier) other).mPackageName)
                && Arrays.equals(mSha256Certificate, ((PackageIdentifier) other).mSha256Certificate);
    }

    @Override
    public int hashCode() {
        return mPackageName.hashCode() * 31 + Arrays.hashCode(mSha256Certificate);
    }
}
