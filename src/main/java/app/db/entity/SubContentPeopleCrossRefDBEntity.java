/*
 * Links one sub-content id to one sub-people id. Both are required and fixed after construction,
 * and equality, hashing and the printed form use the pair in that order.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;


public final class SubContentPeopleCrossRefDBEntity {
   private final String subContentId;
   private final String subPeopleId;

   public SubContentPeopleCrossRefDBEntity(String subContentId, String subPeopleId) {
      Intrinsics.checkNotNullParameter(subContentId, "subContentId");
      Intrinsics.checkNotNullParameter(subPeopleId, "subPeopleId");
      this.subContentId = subContentId;
      this.subPeopleId = subPeopleId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubContentPeopleCrossRefDBEntity)) {
         return false;
      } else if(!Intrinsics.areEqual(this.subContentId, ((SubContentPeopleCrossRefDBEntity)other).subContentId)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.subPeopleId, ((SubContentPeopleCrossRefDBEntity)other).subPeopleId);
      }
   }

   public final String getSubContentId() {
      return this.subContentId;
   }

   public final String getSubPeopleId() {
      return this.subPeopleId;
   }

   @Override
   public int hashCode() {
      // Order matters here. The hash is subContentId's hash times 31 plus subPeopleId's, so
      // swapping the ids generally changes it. Likewise equals compares field against field, so
      // (a, b) equals (b, a) only when a equals b.
      return this.subContentId.hashCode() * 31 + this.subPeopleId.hashCode();
   }

   @Override
   public String toString() {
      String subContentId = this.subContentId;
      String subPeopleId = this.subPeopleId;
      StringBuilder builder = new StringBuilder();
      builder.append("SubContentPeopleCrossRefDBEntity(subContentId=");
      builder.append(subContentId);
      builder.append(", subPeopleId=");
      builder.append(subPeopleId);
      builder.append(")");
      return builder.toString();
   }
}
