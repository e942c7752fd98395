/*
 * Describes one piece of content inside a moment: a required id, content type, owning moment id
 * and act, plus an optional media entry and media session. The mask-taking constructor fills
 * defaults for the two optional parts and forwards to the full constructor. Equality, hashing and
 * the printed form use all six fields in declaration order.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.token.TokenUtils;
import types.ContentType;

public final class SubContentDBEntity {
   private final String subContentId;
   private final ContentType contentType;
   private String momentId;
   private SubActDBEntity act;
   private SubMediaEntity media;
   private SubMediaSessionEntity mediaSession;

   /**
    * Only bits 16 and 32 are read. 16 (1 << 4, the argument at index 4) nulls media, and 32 (1 <<
    * 5) nulls mediaSession. Example: mask 48 nulls both, and mask 0 passes everything through. The
    * marker is never read.
    */
   public SubContentDBEntity(String subContentId, ContentType contentType, String momentId, SubActDBEntity act, SubMediaEntity media, SubMediaSessionEntity mediaSession, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask replaces the matching argument with its default value.
      this(subContentId, contentType, momentId, act,
         (mask & 16) != 0 ? null : media,
         (mask & 32) != 0 ? null : mediaSession);
   }

   public SubContentDBEntity(String subContentId, ContentType contentType, String momentId, SubActDBEntity act, SubMediaEntity media, SubMediaSessionEntity mediaSession) {
      // subContentId, contentType, momentId and act must be non-null, checked before any
      // assignment.
      Intrinsics.checkNotNullParameter(subContentId, "subContentId");
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(momentId, "momentId");
      Intrinsics.checkNotNullParameter(act, "act");
      this.subContentId = subContentId;
      this.contentType = contentType;
      this.momentId = momentId;
      this.act = act;
      this.media = media;
      this.mediaSession = mediaSession;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubContentDBEntity)) {
         return false;
      } else {
         // The first mismatch returns false. contentType is compared by reference; the rest go
         // through areEqual, which accepts two nulls as equal and otherwise uses each class's own
         // equals, including SubActDBEntity's.
         SubContentDBEntity entity = (SubContentDBEntity)other;
         if(!Intrinsics.areEqual(this.subContentId, entity.subContentId)) {
            return false;
         } else if(this.contentType != entity.contentType) {
            return false;
         } else if(!Intrinsics.areEqual(this.momentId, entity.momentId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.act, entity.act)) {
            return false;
         } else if(!Intrinsics.areEqual(this.media, entity.media)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mediaSession, entity.mediaSession);
         }
      }
   }

   public final SubActDBEntity getAct() {
      return this.act;
   }

   public final ContentType getContentType() {
      return this.contentType;
   }

   public final SubMediaEntity getMedia() {
      return this.media;
   }

   public final SubMediaSessionEntity getMediaSession() {
      return this.mediaSession;
   }

   public final String getMomentId() {
      return this.momentId;
   }

   public final String getSubContentId() {
      return this.subContentId;
   }

   @Override
   public int hashCode() {
      // Starts the chain from subContentId and contentType, then folds in momentId through
      // TokenUtils.hashCombine with multiplier 31. act is required, so its hash is taken without a
      // null check.
      int result = TokenUtils.hashCombine((this.subContentId.hashCode() * 31 + this.contentType.hashCode()) * 31, 31, this.momentId);
      result = (result + this.act.hashCode()) * 31;
      SubMediaEntity media = this.media;
      int none = 0;
      int mediaHash;
      // A missing media or media session adds 0. Example: with both missing, the final value is (r
      // + actHash) * 31 * 31, where r is the result after momentId.
      if(media == null) {
         mediaHash = 0;
      } else {
         mediaHash = media.hashCode();
      }

      result = (result + mediaHash) * 31;
      SubMediaSessionEntity mediaSession = this.mediaSession;
      int mediaSessionHash = none;
      if(mediaSession != null) {
         mediaSessionHash = mediaSession.hashCode();
      }

      return result + mediaSessionHash;
   }

   @Override
   public String toString() {
      // Nested act, media and session print through their own toString, and missing ones print as
      // null.
      String subContentId = this.subContentId;
      ContentType contentType = this.contentType;
      String momentId = this.momentId;
      SubActDBEntity act = this.act;
      SubMediaEntity media = this.media;
      SubMediaSessionEntity mediaSession = this.mediaSession;
      StringBuilder builder = new StringBuilder();
      builder.append("SubContentDBEntity(subContentId=");
      builder.append(subContentId);
      builder.append(", contentType=");
      builder.append(contentType);
      builder.append(", momentId=");
      builder.append(momentId);
      builder.append(", act=");
      builder.append(act);
      builder.append(", media=");
      builder.append(media);
      builder.append(", mediaSession=");
      builder.append(mediaSession);
      builder.append(")");
      return builder.toString();
   }
}
