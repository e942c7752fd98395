/*
 * Describes one act by a required id and type plus an optional start time, end time, latitude and
 * longitude. Each optional value is held boxed and may be null. Equality, hashing and the printed
 * form use all six fields in declaration order, and the class has no setters.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import types.ActType;

public final class SubActDBEntity {
   private final String actId;
   private final ActType actType;
   private Long startAt;
   private Long endAt;
   private Double latitude;
   private Double longitude;

   public SubActDBEntity(String actId, ActType actType, Long startAt, Long endAt, Double latitude, Double longitude) {
      // Only actId and actType are checked for null; the four optional values are stored as given,
      // null included.
      Intrinsics.checkNotNullParameter(actId, "actId");
      Intrinsics.checkNotNullParameter(actType, "actType");
      this.actId = actId;
      this.actType = actType;
      this.startAt = startAt;
      this.endAt = endAt;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubActDBEntity)) {
         return false;
      } else {
         // The fields are compared in order with the first mismatch returning false. actType is
         // compared by reference; the boxed values go through areEqual, where two nulls count as
         // equal.
         SubActDBEntity entity = (SubActDBEntity)other;
         if(!Intrinsics.areEqual(this.actId, entity.actId)) {
            return false;
         } else if(this.actType != entity.actType) {
            return false;
         } else if(!Intrinsics.areEqual(this.startAt, entity.startAt)) {
            return false;
         } else if(!Intrinsics.areEqual(this.endAt, entity.endAt)) {
            return false;
         } else if(!Intrinsics.areEqual(this.latitude, entity.latitude)) {
            return false;
         } else {
            // Latitude and longitude are compared with Double.equals, which compares bit patterns:
            // NaN equals NaN, and 0.0 differs from -0.0.
            return Intrinsics.areEqual(this.longitude, entity.longitude);
         }
      }
   }

   public final String getActId() {
      return this.actId;
   }

   public final ActType getActType() {
      return this.actType;
   }

   public final Long getEndAt() {
      return this.endAt;
   }

   public final Double getLatitude() {
      return this.latitude;
   }

   public final Double getLongitude() {
      return this.longitude;
   }

   public final Long getStartAt() {
      return this.startAt;
   }

   @Override
   public int hashCode() {
      // Each optional value hashes to 0 when null, or else to its standard Long or Double hash.
      int actIdHash = this.actId.hashCode();
      int actTypeHash = this.actType.hashCode();
      Long time = this.startAt;
      int none = 0;
      int startAtHash;
      if(time == null) {
         startAtHash = 0;
      } else {
         startAtHash = time.hashCode();
      }

      time = this.endAt;
      int endAtHash;
      if(time == null) {
         endAtHash = 0;
      } else {
         endAtHash = time.hashCode();
      }

      Double coordinate = this.latitude;
      int latitudeHash;
      if(coordinate == null) {
         latitudeHash = 0;
      } else {
         latitudeHash = coordinate.hashCode();
      }

      coordinate = this.longitude;
      int longitudeHash = none;
      if(coordinate != null) {
         longitudeHash = coordinate.hashCode();
      }

      // Folds the six hashes with multiplier 31 in declaration order, in int arithmetic that wraps
      // on overflow. Example: with all four optional values null, the result is (actIdHash * 31 +
      // actTypeHash) * 31^4.
      return ((((actIdHash * 31 + actTypeHash) * 31 + startAtHash) * 31 + endAtHash) * 31 + latitudeHash) * 31 + longitudeHash;
   }

   @Override
   public String toString() {
      // Prints name=value pairs in declaration order, with a missing value shown as null.
      String actId = this.actId;
      ActType actType = this.actType;
      Long startAt = this.startAt;
      Long endAt = this.endAt;
      Double latitude = this.latitude;
      Double longitude = this.longitude;
      StringBuilder builder = new StringBuilder();
      builder.append("SubActDBEntity(actId=");
      builder.append(actId);
      builder.append(", actType=");
      builder.append(actType);
      builder.append(", startAt=");
      builder.append(startAt);
      builder.append(", endAt=");
      builder.append(endAt);
      builder.append(", latitude=");
      builder.append(latitude);
      builder.append(", longitude=");
      builder.append(longitude);
      builder.append(")");
      return builder.toString();
   }
}
