/*
 * Pairs one moment with the list of its content entries and their people; both are required and
 * fixed after construction. Equality and hashing delegate to MomentDBEntity and to the list. So
 * moment fields outside MomentDBEntity's equals, such as clusterType, do not count, and the list
 * is compared element by element in order.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MomentWithContentAndPeopleDBEntity {
   private final MomentDBEntity moment;
   private final List<SubContentWithPeopleDBEntity> contentWithPeople;

   public MomentWithContentAndPeopleDBEntity(MomentDBEntity moment, List<SubContentWithPeopleDBEntity> contentWithPeople) {
      Intrinsics.checkNotNullParameter(moment, "moment");
      Intrinsics.checkNotNullParameter(contentWithPeople, "contentWithPeople");
      this.moment = moment;
      this.contentWithPeople = contentWithPeople;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MomentWithContentAndPeopleDBEntity)) {
         return false;
      } else if(!Intrinsics.areEqual(this.moment, ((MomentWithContentAndPeopleDBEntity)other).moment)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.contentWithPeople, ((MomentWithContentAndPeopleDBEntity)other).contentWithPeople);
      }
   }

   public final List<SubContentWithPeopleDBEntity> getContentWithPeople() {
      return this.contentWithPeople;
   }

   public final MomentDBEntity getMoment() {
      return this.moment;
   }

   @Override
   public int hashCode() {
      // The result is the moment's hash times 31 plus the list's hash. An empty list adds 1, the
      // empty-list hash under the List contract.
      return this.moment.hashCode() * 31 + this.contentWithPeople.hashCode();
   }

   @Override
   public String toString() {
      MomentDBEntity moment = this.moment;
      List contentWithPeople = this.contentWithPeople;
      StringBuilder builder = new StringBuilder();
      builder.append("MomentWithContentAndPeopleDBEntity(moment=");
      builder.append(moment);
      builder.append(", contentWithPeople=");
      builder.append(contentWithPeople);
      builder.append(")");
      return builder.toString();
   }
}
