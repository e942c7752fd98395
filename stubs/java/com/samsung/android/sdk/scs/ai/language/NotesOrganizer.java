// Stand-in for the language SDK's notes organizer (outside the app): it sends its requests through
// the GenericServiceProxy.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.GenericServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class NotesOrganizer {
    public GenericServiceProxy service;

    public static void a(NotesOrganizer notesOrganizer, AppInfo appInfo, String text,
            NotesOrganizationFormatType formatType, Map options, LlmServiceObserver2 observer) {
        try {
            notesOrganizer.service.generate(appInfo.request("notes"), text, formatType.name(), observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
