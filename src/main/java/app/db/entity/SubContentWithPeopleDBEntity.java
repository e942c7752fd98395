/*
 * Pairs one sub-content with the list of people linked to it; the content is required, while the
 * list may be null.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubContentWithPeopleDBEntity {
   private final SubContentDBEntity content;
   private final List<SubPeopleEntity> people;

   public SubContentWithPeopleDBEntity(SubContentDBEntity content, List<SubPeopleEntity> people) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
      this.people = people;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubContentWithPeopleDBEntity)) {
         return false;
      } else if(!Intrinsics.areEqual(this.content, ((SubContentWithPeopleDBEntity)other).content)) {
         return false;
      } else {
         // Two null lists are equal, but a null list and an empty list are not.
         return Intrinsics.areEqual(this.people, ((SubContentWithPeopleDBEntity)other).people);
      }
   }

   public final SubContentDBEntity getContent() {
      return this.content;
   }

   public final List<SubPeopleEntity> getPeople() {
      return this.people;
   }

   @Override
   public int hashCode() {
      int contentHash = this.content.hashCode();
      List people = this.people;
      // A null list hashes to 0, whereas an empty list hashes to 1 under the List contract, so the
      // two also hash apart.
      int peopleHash = 0;
      if(people != null) {
         peopleHash = people.hashCode();
      }

      return contentHash * 31 + peopleHash;
   }

   @Override
   public String toString() {
      // Prints the content through its own toString, and a missing list as null.
      SubContentDBEntity content = this.content;
      List people = this.people;
      StringBuilder builder = new StringBuilder();
      builder.append("SubContentWithPeopleDBEntity(content=");
      builder.append(content);
      builder.append(", people=");
      builder.append(people);
      builder.append(")");
      return builder.toString();
   }
}
