/*
 * Holds one moment record: an id, start, end and creation times, text fields, category values,
 * representative content ids and a representative location. The id, the three times, the
 * generation type and the category are fixed at construction; the other fields can change through
 * setters. equals, hashCode and toString read the same thirteen constructor fields in the same
 * order. So clusterType, specialPlaceSubCategory and listenDescription, which only setters fill,
 * never affect equality, hashing or the printed form.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import cluster.ClusterType;
import java.util.List;
import kotlin.collections.EmptyList;
import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.PlaceCategory;
import app.appsearch.model.SentimentType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.moments.textutil.ErrorMessages;
import app.token.TokenUtils;

public final class MomentDBEntity {
   private final String momentId;
   private final long startAt;
   private final long endAt;
   private final long createAt;
   private String title;
   private String description;
   private ContentCategory descriptionType;
   private SentimentType descriptionSentimentalType;
   private String weeklyDescription;
   /**
    * Holds the caller's list reference as passed; it is never null, because both the constructor
    * and setRepContentIds reject null.
    */
   private List<String> repContentIds;
   private final MomentType generationType;
   private final PlaceCategory category;
   /**
    * This field, clusterType and listenDescription start out null, since no constructor sets them;
    * only their setters do.
    */
   private String specialPlaceSubCategory;
   private ClusterType clusterType;
   private LocationModel repLocation;
   private String listenDescription;

   /**
    * Rejects null for momentId, both description types, repContentIds and generationType before
    * any field is assigned. Title, description, weeklyDescription, category and repLocation may be
    * null.
    */
   public MomentDBEntity(String momentId, long startAt, long endAt, long createAt, String title, String description, ContentCategory descriptionType, SentimentType descriptionSentimentalType, String weeklyDescription, List<String> repContentIds, MomentType generationType, PlaceCategory category, LocationModel repLocation) {
      Intrinsics.checkNotNullParameter(momentId, "momentId");
      Intrinsics.checkNotNullParameter(descriptionType, "descriptionType");
      Intrinsics.checkNotNullParameter(descriptionSentimentalType, "descriptionSentimentalType");
      Intrinsics.checkNotNullParameter(repContentIds, "repContentIds");
      Intrinsics.checkNotNullParameter(generationType, "generationType");
      this.momentId = momentId;
      this.startAt = startAt;
      this.endAt = endAt;
      this.createAt = createAt;
      this.title = title;
      this.description = description;
      this.descriptionType = descriptionType;
      this.descriptionSentimentalType = descriptionSentimentalType;
      this.weeklyDescription = weeklyDescription;
      this.repContentIds = repContentIds;
      this.generationType = generationType;
      this.category = category;
      this.repLocation = repLocation;
   }

   /**
    * Bit n of mask stands for the argument at index n counting from zero. So 16 is title, 32
    * description, 256 weeklyDescription, 512 repContentIds, 2048 category and 4096 repLocation,
    * and no other argument has a default. Example: mask 528 is 512 plus 16, giving a null title
    * and an empty repContentIds list, while every other argument passes through unchanged. The
    * marker is never read and only keeps this signature apart.
    */
   public MomentDBEntity(String momentId, long startAt, long endAt, long createAt, String title, String description, ContentCategory descriptionType, SentimentType descriptionSentimentalType, String weeklyDescription, List repContentIds, MomentType generationType, PlaceCategory category, LocationModel repLocation, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask replaces the matching argument with its default value.
      this(momentId, startAt, endAt, createAt,
         (mask & 16) != 0 ? null : title,
         (mask & 32) != 0 ? null : description,
         descriptionType, descriptionSentimentalType,
         (mask & 256) != 0 ? null : weeklyDescription,
         (mask & 512) != 0 ? EmptyList.INSTANCE : repContentIds,
         generationType,
         (mask & 2048) != 0 ? null : category,
         (mask & 4096) != 0 ? null : repLocation);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MomentDBEntity)) {
         return false;
      } else {
         MomentDBEntity entity = (MomentDBEntity)other;
         // Fields are checked in declaration order, and the first mismatch returns false. The four
         // category-typed fields are compared by reference with !=. Strings, the list and the
         // location go through areEqual, which treats two nulls as equal and otherwise calls
         // equals, so the same content ids in another order make the entities unequal.
         if(!Intrinsics.areEqual(this.momentId, entity.momentId)) {
            return false;
         } else if(this.startAt != entity.startAt) {
            return false;
         } else if(this.endAt != entity.endAt) {
            return false;
         } else if(this.createAt != entity.createAt) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if(this.descriptionType != entity.descriptionType) {
            return false;
         } else if(this.descriptionSentimentalType != entity.descriptionSentimentalType) {
            return false;
         } else if(!Intrinsics.areEqual(this.weeklyDescription, entity.weeklyDescription)) {
            return false;
         } else if(!Intrinsics.areEqual(this.repContentIds, entity.repContentIds)) {
            return false;
         } else if(this.generationType != entity.generationType) {
            return false;
         } else if(this.category != entity.category) {
            return false;
         } else {
            return Intrinsics.areEqual(this.repLocation, entity.repLocation);
         }
      }
   }

   public final PlaceCategory getCategory() {
      return this.category;
   }

   public final ClusterType getClusterType() {
      return this.clusterType;
   }

   public final long getCreateAt() {
      return this.createAt;
   }

   public final String getDescription() {
      return this.description;
   }

   public final SentimentType getDescriptionSentimentalType() {
      return this.descriptionSentimentalType;
   }

   public final ContentCategory getDescriptionType() {
      return this.descriptionType;
   }

   public final long getEndAt() {
      return this.endAt;
   }

   public final MomentType getGenerationType() {
      return this.generationType;
   }

   public final String getListenDescription() {
      return this.listenDescription;
   }

   public final String getMomentId() {
      return this.momentId;
   }

   public final List<String> getRepContentIds() {
      return this.repContentIds;
   }

   public final LocationModel getRepLocation() {
      return this.repLocation;
   }

   public final String getSpecialPlaceSubCategory() {
      return this.specialPlaceSubCategory;
   }

   public final long getStartAt() {
      return this.startAt;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getWeeklyDescription() {
      return this.weeklyDescription;
   }

   @Override
   public int hashCode() {
      // Builds the hash as a 31-based chain over exactly the fields equals reads, in the same
      // order, keeping it in step with equals. The three long times are folded in by
      // ErrorMessages.combine with multiplier 31.
      int result = this.momentId.hashCode() * 31;
      result = ErrorMessages.combine(this.startAt, result, 31);
      result = ErrorMessages.combine(this.endAt, result, 31);
      result = ErrorMessages.combine(this.createAt, result, 31);
      String title = this.title;
      int titleHash;
      // A null field contributes 0. A null title therefore leaves only the multiply: result
      // becomes (result + 0) * 31.
      if(title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      result = (result + titleHash) * 31;
      String description = this.description;
      int descriptionHash;
      if(description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      result = (result + descriptionHash) * 31;
      // Both description types are called without a null check because the constructor and their
      // setters reject null.
      result = (this.descriptionType.hashCode() + result) * 31;
      result = (this.descriptionSentimentalType.hashCode() + result) * 31;
      String weeklyDescription = this.weeklyDescription;
      int weeklyDescriptionHash;
      if(weeklyDescription == null) {
         weeklyDescriptionHash = 0;
      } else {
         weeklyDescriptionHash = weeklyDescription.hashCode();
      }

      result = (result + weeklyDescriptionHash) * 31;
      // The list's contribution comes from TokenUtils.hashCombineList, given the running result
      // and multiplier 31.
      result = TokenUtils.hashCombineList(this.repContentIds, result, 31);
      result = (this.generationType.hashCode() + result) * 31;
      PlaceCategory category = this.category;
      int categoryHash;
      if(category == null) {
         categoryHash = 0;
      } else {
         categoryHash = category.hashCode();
      }

      result = (result + categoryHash) * 31;
      LocationModel repLocation = this.repLocation;
      int repLocationHash = 0;
      if(repLocation != null) {
         repLocationHash = repLocation.hashCode();
      }

      // The last term is added without a trailing multiply, matching the 31 * h + x shape of the
      // chain.
      return result + repLocationHash;
   }

   /**
    * clusterType is outside equals and hashCode, so setting it changes neither.
    */
   public final void setClusterType(ClusterType clusterType) {
      this.clusterType = clusterType;
   }

   /**
    * Changing title, description, either description type, weeklyDescription or repContentIds
    * changes equals and hashCode. Such a change moves the entity's hash while it sits in a
    * hash-based collection, so do not make it then.
    */
   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setDescriptionSentimentalType(SentimentType descriptionSentimentalType) {
      // Null is rejected here just as in the constructor, keeping the non-null rule that hashCode
      // relies on.
      Intrinsics.checkNotNullParameter(descriptionSentimentalType, "<set-?>");
      this.descriptionSentimentalType = descriptionSentimentalType;
   }

   public final void setDescriptionType(ContentCategory descriptionType) {
      Intrinsics.checkNotNullParameter(descriptionType, "<set-?>");
      this.descriptionType = descriptionType;
   }

   /**
    * listenDescription is only stored and returned; it takes no part in equals, hashCode or
    * toString.
    */
   public final void setListenDescription(String listenDescription) {
      this.listenDescription = listenDescription;
   }

   public final void setRepContentIds(List<String> repContentIds) {
      // The new list replaces the old reference, and null fails the check before assignment.
      Intrinsics.checkNotNullParameter(repContentIds, "<set-?>");
      this.repContentIds = repContentIds;
   }

   public final void setSpecialPlaceSubCategory(String specialPlaceSubCategory) {
      this.specialPlaceSubCategory = specialPlaceSubCategory;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setWeeklyDescription(String weeklyDescription) {
      this.weeklyDescription = weeklyDescription;
   }

   @Override
   public String toString() {
      // Copies each printed field to a local, then appends name=value pairs in declaration order.
      // The three setter-only fields are not printed, and null values appear as the text null.
      String momentId = this.momentId;
      long startAt = this.startAt;
      long endAt = this.endAt;
      long createAt = this.createAt;
      String title = this.title;
      String description = this.description;
      ContentCategory descriptionType = this.descriptionType;
      SentimentType descriptionSentimentalType = this.descriptionSentimentalType;
      String weeklyDescription = this.weeklyDescription;
      List repContentIds = this.repContentIds;
      MomentType generationType = this.generationType;
      PlaceCategory category = this.category;
      LocationModel repLocation = this.repLocation;
      StringBuilder builder = new StringBuilder();
      builder.append("MomentDBEntity(momentId=");
      builder.append(momentId);
      builder.append(", startAt=");
      builder.append(startAt);
      builder.append(", endAt=");
      builder.append(endAt);
      builder.append(", createAt=");
      builder.append(createAt);
      builder.append(", title=");
      builder.append(title);
      builder.append(", description=");
      builder.append(description);
      builder.append(", descriptionType=");
      builder.append(descriptionType);
      builder.append(", descriptionSentimentalType=");
      builder.append(descriptionSentimentalType);
      builder.append(", weeklyDescription=");
      builder.append(weeklyDescription);
      builder.append(", repContentIds=");
      builder.append(repContentIds);
      builder.append(", generationType=");
      builder.append(generationType);
      builder.append(", category=");
      builder.append(category);
      builder.append(", repLocation=");
      builder.append(repLocation);
      builder.append(")");
      return builder.toString();
   }
}
