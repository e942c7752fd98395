/*
 * Immutable value holding a nullable latitude, longitude and address with value equality; equals,
 * hashCode and toString all read the same three fields.
 */
package app.data.secure;

import app.moments.textutil.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class LocationData {
    public final String address;
    public final Double latitude;
    public final Double longitude;

    public LocationData(Double latitude, Double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if(this == obj) {
            return true;
        } else if (!(obj instanceof LocationData)) {
            return false;
        } else {
            LocationData other = (LocationData)obj;
            // Each field is compared null-safely with Intrinsics.areEqual. Double.equals counts
            // NaN as equal to NaN but 0.0 and -0.0 as different.
            if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.address, other.address)) {
                equal = false;
            }
            return equal;
        }
    }

    public int hashCode() {
        Double latitude = this.latitude;
        // A null field contributes 0, so with all three null the result is (0 times 31 plus 0)
        // times 31 plus 0, which is 0.
        int result = (latitude == null ? 0 : latitude.hashCode()) * 31;
        Double longitude = this.longitude;
        result = (result + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String address = this.address;
        return result + (address != null ? address.hashCode() : 0);
    }

    public String toString() {
        // Prints latitude, then longitude, then hands the address to
        // ErrorMessages.appendWithSuffix with a closing parenthesis.
        return ErrorMessages.appendWithSuffix((new StringBuilder()).append("LocationData(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", address="), this.address, ")");
    }
}
