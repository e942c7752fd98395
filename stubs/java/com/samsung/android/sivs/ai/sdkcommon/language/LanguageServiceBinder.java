// Stand-in for the remote language service (outside the app). Its binder reads what the proxies
// wrote and answers on the callback binder they sent: summarising keeps the first sentence,
// translating tags the text with the target language, correcting trims it and capitalises it.
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageServiceBinder extends Binder {
    private static final String PREFIX = "com.samsung.android.sivs.ai.sdkcommon.language.";
    private final String descriptor;

    /** service is the interface name, e.g. ISummarizationService. */
    public LanguageServiceBinder(String service) {
        this.descriptor = PREFIX + service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        readMap(data);
        switch (descriptor.substring(PREFIX.length()) + code) {
            case "ISummarizationService6": {
                String text = data.readString();
                data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, firstSentence(text));
                break;
            }
            case "ISummarizationService4": {
                String text = data.readString();
                data.readString();
                data.readString();
                data.readString();
                data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, firstSentence(text));
                break;
            }
            case "ICorrectionService4": {
                String text = data.readString();
                data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, correct(text));
                break;
            }
            case "ITranslationService2": {
                String text = data.readString();
                data.readString();
                String target = data.readString();
                answer(data.readStrongBinder(), ResultCallback.DESCRIPTOR, translate(text, target));
                break;
            }
            case "ITranslationService3": {
                List<String> texts = data.createStringArrayList();
                data.readString();
                String target = data.readString();
                List<String> results = new ArrayList<>();
                for (String text : texts) {
                    results.add(translate(text, target));
                }
                answer(data.readStrongBinder(), ResponseCallback.DESCRIPTOR, results);
                break;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        return true;
    }

    /** Reads a map as EntryWriter wrote it: size (-1 for null), then key and value of each entry. */
    private static Map<String, String> readMap(Parcel data) {
        int size = data.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(data.readString(), data.readString());
        }
        return map;
    }

    private static String firstSentence(String text) {
        return text.trim().split("(?<=[.!?])\\s+", 2)[0];
    }

    private static String correct(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? trimmed : Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }

    private static String translate(String text, String target) {
        return "[" + target + "] " + text;
    }

    private static void answer(IBinder callback, String callbackDescriptor, Object result) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(callbackDescriptor);
            if (result instanceof List) {
                data.writeStringList((List<String>) result);
            } else {
                data.writeString((String) result);
            }
            callback.transact(1, data, null, FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
