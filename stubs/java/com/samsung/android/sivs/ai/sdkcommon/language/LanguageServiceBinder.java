// Stand-in for the remote language service (outside the app). Its binder reads what the proxies
// wrote and answers on the callback binder they sent: summarising keeps the first sentence,
// translating tags the text with the target language, correcting trims it and capitalises it,
// classifying names the sentence kind (question, exclamation, statement), emoji augmentation adds
// that kind's emoji, extraction lists the distinct words of four letters or more, generation keeps
// the first sentence or bullets each one, tone conversion lower-cases for CASUAL and otherwise
// corrects and ends the sentence, composing gives the corrected sentences that fit the length,
// usage and status count the caller's answered requests, configuration and settings give back the
// caller's request map. A request it can't read gets an exception reply.
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class LanguageServiceBinder extends Binder {
    private static final String PREFIX = "com.samsung.android.sivs.ai.sdkcommon.language.";
    /** Answered requests by caller package, shared as one service holds them. */
    private static final Map<String, Integer> SERVED = new HashMap<>();
    private static final Map<String, String> EMOJI = Map.of(
            "question", "\uD83E\uDD14", "exclamation", "\uD83D\uDE2E", "statement", "\uD83D\uDE42");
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
        // What it can't read throws; the binder hands that back in the reply, where the proxy's
        // readException throws it again.
        data.enforceInterface(descriptor);
        Map<String, String> request = readMap(data);
        String caller = request == null ? null : request.get("packageName");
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
            case "IClassificationService3": {
                String text = data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, kind(text));
                break;
            }
            case "IEmojiAugmentationService4": {
                String text = data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR,
                        text.trim() + " " + EMOJI.get(kind(text)));
                break;
            }
            case "IExtractionService3":
            case "IExtractionService4": {
                String text = data.readString();
                data.readString();
                if (code == 4) {
                    skipDescriptor(data);
                }
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, keywords(text));
                break;
            }
            case "IGenericService4": {
                String prompt = data.readString();
                String instruction = data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, "BULLETS".equals(instruction)
                        ? "\u2022 " + String.join("\n\u2022 ", sentences(prompt)) : firstSentence(prompt));
                break;
            }
            case "IToneConvertService4": {
                String text = correct(data.readString());
                String tone = data.readString();
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR, "CASUAL".equals(tone)
                        ? text.toLowerCase(Locale.ROOT) : text.matches("(?s).*[.!?]") ? text : text + ".");
                break;
            }
            case "IUsageService1": {
                data.readString();
                data.readString();
                int start = data.readInt();
                int count = data.readInt();
                int used = SERVED.getOrDefault(caller, 0);
                answer(data.readStrongBinder(), LlmServiceObserver2.DESCRIPTOR,
                        String.valueOf(Math.max(0, Math.min(count, used - start))));
                break;
            }
            case "IWritingComposerService1": {
                String text = data.readString();
                data.readString();
                skipDescriptor(data);
                data.readString();
                data.readString();
                int length = data.readInt();
                answer(data.readStrongBinder(), ResponseCallback.DESCRIPTOR, compose(text, length));
                break;
            }
            case "IConfigurationService1":
            case "IConfigurationService2":
                answer(data.readStrongBinder(), ResultCallback.DESCRIPTOR, new TreeMap<>(request).toString());
                break;
            case "IConfigurationService3":
                answer(data.readStrongBinder(), ResultCallback.DESCRIPTOR,
                        String.valueOf(SERVED.getOrDefault(caller, 0)));
                break;
            default:
                throw new IllegalArgumentException("No request " + code + " on " + descriptor);
        }
        SERVED.merge(caller, 1, Integer::sum);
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

    /**
     * Steps over the descriptor that a 1 marker says follows. The answer comes from the text: under
     * the host a descriptor read from a parcel can't be read while the sender holds it open.
     */
    private static void skipDescriptor(Parcel data) {
        if (data.readInt() != 0) {
            try {
                ParcelFileDescriptor.CREATOR.createFromParcel(data).close();
            } catch (IOException e) {
                throw new IllegalArgumentException("Unreadable descriptor", e);
            }
        }
    }

    private static String[] sentences(String text) {
        return text.trim().split("(?<=[.!?])\\s+");
    }

    private static String firstSentence(String text) {
        return sentences(text)[0];
    }

    private static String kind(String text) {
        String trimmed = text.trim();
        return trimmed.endsWith("?") ? "question" : trimmed.endsWith("!") ? "exclamation" : "statement";
    }

    /** The distinct words of four letters or more, lower-cased, in their order. */
    private static String keywords(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("\\W+")) {
            if (word.length() >= 4) {
                words.add(word);
            }
        }
        return String.join(", ", words);
    }

    /** The corrected sentences while their lengths fit in length, and always the first. */
    private static List<String> compose(String text, int length) {
        List<String> composed = new ArrayList<>();
        int used = 0;
        for (String sentence : sentences(text)) {
            used += sentence.length();
            if (!composed.isEmpty() && used > length) {
                break;
            }
            composed.add(correct(sentence));
        }
        return composed;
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
