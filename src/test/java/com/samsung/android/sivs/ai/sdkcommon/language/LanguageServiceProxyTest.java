/*
 * Drives each language service proxy against a LanguageServiceBinder built with a service
 * interface name. Every answer that reaches the shared observer, result callback or response
 * callback is appended to one answers list in call order. The first test compares that whole list
 * at once, so the order of the calls and the number of answers each call adds are both checked.
 * The usage request reports through its own observer instead. The second test gives a proxy the
 * binder of another interface and expects a SecurityException with no answer recorded.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.samsung.android.sdk.scs.ai.language.service.LlmCloudUsageRequestRunnable$execute$observer$1;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageServiceProxyTest {
    /**
     * Caller map passed to every request; the configuration request answers with this map's string
     * form, the last expected entry.
     */
    private static final Map<String, String> REQUEST = Collections.singletonMap("packageName", "com.example.caller");

    /**
     * Filled by all three callbacks; JUnit builds a new test object per test, so the second test
     * starts with it empty.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Adds one entry per call of the observer, in the order the proxies answer.
     */
    private final LlmServiceObserver2 observer = new LlmServiceObserver2() {
        @Override
        public void onResult(String result) {
            answers.add(result);
        }
    };
    private final ResultCallback.Stub callback = new ResultCallback.Stub() {
        @Override
        public void onResult(String result) {
            answers.add(result);
        }
    };
    /**
     * Adds every item of a list reply, so one call can add several entries.
     */
    private final ResponseCallback.Stub responses = new ResponseCallback.Stub() {
        @Override
        public void onResponse(List<String> results) {
            answers.addAll(results);
        }
    };

    @Test
    public void eachProxyGetsTheAnswerComputedFromItsRequest() throws Exception {
        SummarizationServiceProxy summarization = new SummarizationServiceProxy();
        summarization.remote = new LanguageServiceBinder("ISummarizationService");
        // With "BRIEF" the expected answer is the first sentence alone, "We met at the lake.".
        summarization.summarize(REQUEST, "We met at the lake. Then it rained.", "BRIEF", observer);
        CorrectionServiceProxy correction = new CorrectionServiceProxy();
        correction.remote = new LanguageServiceBinder("ICorrectionService");
        // Expected answer "See you soon": the surrounding spaces are gone and the first letter is
        // capitalised.
        correction.correct(REQUEST, " see you soon ", "en", observer, null);
        TranslationServiceProxy translation = new TranslationServiceProxy();
        translation.remote = new LanguageServiceBinder("ITranslationService");
        // translate adds one entry prefixed with the target language, "[ko] Good morning";
        // translateList adds one per item, "[fr] one" and "[fr] two", and takes the caller map as
        // its last argument with null first.
        translation.translate(REQUEST, "Good morning", "en", "ko", callback);
        translation.translateList(null, Arrays.asList("one", "two"), "en", "fr", responses, REQUEST);
        ClassificationServiceProxy classification = new ClassificationServiceProxy();
        classification.remote = new LanguageServiceBinder("IClassificationService");
        // A sentence ending in a question mark is expected to be classified as "question".
        classification.classify(REQUEST, "Is it raining?", observer, null);
        EmojiAugmentationServiceProxy emoji = new EmojiAugmentationServiceProxy();
        emoji.remote = new LanguageServiceBinder("IEmojiAugmentationService");
        emoji.augmentWithEmoji(REQUEST, "We won!", observer, null);
        ExtractionServiceProxy extraction = new ExtractionServiceProxy();
        extraction.remote = new LanguageServiceBinder("IExtractionService");
        // Expected extraction answer is "kite, beach, runs".
        extraction.extract(REQUEST, "A dog and a red kite on the beach, the dog runs.", "MOMENTS_IMAGE_DESCRIPTION",
                observer, null);
        GenericServiceProxy generic = new GenericServiceProxy();
        generic.remote = new LanguageServiceBinder("IGenericService");
        // With "BULLETS" each sentence becomes its own prefixed line, the two lines joined by a
        // newline.
        generic.generate(REQUEST, "Buy milk. Call mum.", "BULLETS", observer, null);
        ToneConvertServiceProxy tone = new ToneConvertServiceProxy();
        tone.remote = new LanguageServiceBinder("IToneConvertService");
        // With "PROFESSIONAL" the text is expected capitalised and ended with a full stop: "Send
        // the report.".
        tone.convertTone(REQUEST, "send the report", "PROFESSIONAL", observer, null);
        WritingComposerServiceProxy composer = new WritingComposerServiceProxy();
        composer.remote = new LanguageServiceBinder("IWritingComposerService");
        // Answers through the response callback with the first two sentences capitalised, "Hello
        // there." and "How are you?"; "bye." appears in no answer.
        composer.compose(REQUEST, "hello there. how are you? bye.", "FRIENDLY", null, "en", "TEXT", 25, responses,
                null);
        ConfigurationServiceProxy configuration = new ConfigurationServiceProxy();
        configuration.remote = new LanguageServiceBinder("IConfigurationService");
        configuration.requestConfiguration(REQUEST, callback);
        UsageServiceProxy usage = new UsageServiceProxy();
        usage.remote = new LanguageServiceBinder("IUsageService");
        // Keeps its result in its own usage field rather than in answers, which is why no usage
        // entry sits in the expected list.
        LlmCloudUsageRequestRunnable$execute$observer$1 usageObserver =
                new LlmCloudUsageRequestRunnable$execute$observer$1();
        usage.requestUsage(REQUEST, "REQUESTS", "DAY", 2, 100, usageObserver);

        assertEquals(Arrays.asList("We met at the lake.", "See you soon", "[ko] Good morning", "[fr] one", "[fr] two",
                "question", "We won! \uD83D\uDE2E", "kite, beach, runs", "\u2022 Buy milk.\n\u2022 Call mum.",
                "Send the report.", "Hello there.", "How are you?", "{packageName=com.example.caller}"), answers);
        // Ten requests of this caller were answered before (translateList named none); the window
        // starts at the third.
        assertEquals("8", usageObserver.usage);
    }

    @Test
    public void aRequestOfAnotherServiceGetsTheErrorReply() {
        ClassificationServiceProxy proxy = new ClassificationServiceProxy();
        // The classification proxy gets the binder of the translation interface, so the binder's
        // interface name differs from the one the proxy asks for.
        proxy.remote = new LanguageServiceBinder("ITranslationService");

        // The exception escapes classify itself, and the empty answers list shows that no callback
        // ran first.
        assertThrows(SecurityException.class, () -> proxy.classify(REQUEST, "Is it raining?", observer, null));
        assertEquals(Collections.emptyList(), answers);
    }
}
