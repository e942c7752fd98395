// Stand-in for the language SDK's notes format (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum NotesOrganizationFormatType {
    BULLETS, PARAGRAPHS
}
