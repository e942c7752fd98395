/*
 * Carries a Message across a Parcel: id, contentUri, a long messageId and an optional sender or
 * recipient held as a PersonWrapperV2. Companion.fromContent converts the Message's Person with
 * WrapperMapperKt.toWrapperV2, and toContent converts it back with toContext, so the person
 * travels in its wrapper form. writeToParcel and Creator.createFromParcel share one layout: the
 * person is preceded by a 0 or 1 presence flag and, when present, its fields follow inline.
 */
package com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.samsung.android.sdk.moneta.memory.entity.content.Message;
import com.samsung.android.sdk.moneta.memory.entity.context.Person;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.util.WrapperMapperKt;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.context.PersonWrapperV2;

@Keep
public final class MessageWrapperV2 extends ContentWrapper {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MessageWrapperV2> CREATOR = new Creator();
    private final String contentUri;
    private final String id;
    private final long messageId;
    /**
     * Null when the message has no sender or recipient. Both conversions and the parcel layout
     * keep that null instead of putting an empty wrapper in its place.
     */
    private final PersonWrapperV2 senderOrRecipientWrapper;

    public static final class Creator implements Parcelable.Creator<MessageWrapperV2> {
        @Override // android.os.Parcelable.Creator
        public final MessageWrapperV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The person is read with PersonWrapperV2.CREATOR directly, not with readParcelable,
            // because writeToParcel writes its fields inline with no class name. A 0 flag yields
            // null and reads nothing more.
            return new MessageWrapperV2(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() == 0 ? null : PersonWrapperV2.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final MessageWrapperV2[] newArray(int size) {
            return new MessageWrapperV2[size];
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MessageWrapperV2 fromContent(Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            String id = message.getId();
            String contentUri = message.getContentUri();
            long messageId = message.getMessageId();
            Person senderOrRecipient = message.getSenderOrRecipient();
            // A null person stays null and is not passed to toWrapperV2.
            return new MessageWrapperV2(id, contentUri, messageId, senderOrRecipient != null ? WrapperMapperKt.toWrapperV2(senderOrRecipient) : null);
        }
    }

    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public int describeContents() {
        return 0;
    }

    public final String getContentUri() {
        return this.contentUri;
    }

    public final String getId() {
        return this.id;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final PersonWrapperV2 getSenderOrRecipientWrapper() {
        return this.senderOrRecipientWrapper;
    }

    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper
    public Message toContent() {
        String id = this.id;
        String contentUri = this.contentUri;
        long messageId = this.messageId;
        PersonWrapperV2 senderOrRecipientWrapper = this.senderOrRecipientWrapper;
        // The reverse of fromContent: a present wrapper is turned back into a Person with
        // toContext, and a null wrapper gives a null person.
        return new Message(id, contentUri, messageId, senderOrRecipientWrapper != null ? senderOrRecipientWrapper.toContext() : null);
    }

    @Override // com.samsung.android.sdk.moneta.memory.entity.wrapper.ContentWrapper, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.contentUri);
        parcel.writeLong(this.messageId);
        PersonWrapperV2 senderOrRecipientWrapper = this.senderOrRecipientWrapper;
        // createFromParcel tests this int flag. A 0 means no person follows and the method stops
        // here; a 1 means the person's own writeToParcel output comes next.
        if (senderOrRecipientWrapper == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        senderOrRecipientWrapper.writeToParcel(parcel, flags);
    }

    public MessageWrapperV2(String id, String contentUri, long messageId, PersonWrapperV2 senderOrRecipientWrapper) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.id = id;
        this.contentUri = contentUri;
        this.messageId = messageId;
        this.senderOrRecipientWrapper = senderOrRecipientWrapper;
    }
}
