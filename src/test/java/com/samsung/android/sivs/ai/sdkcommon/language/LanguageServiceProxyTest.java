package com.samsung.android.sivs.ai.sdkcommon.language;

import static org.junit.Assert.assertEquals;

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
    private static final Map<String, String> REQUEST = Collections.singletonMap("packageName", "com.example.caller");

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void summarizeAnswersWithTheFirstSentenceOnTheObserver() throws Exception {
        SummarizationServiceProxy proxy = new SummarizationServiceProxy();
        proxy.remote = new LanguageServiceBinder("ISummarizationService");

        proxy.summarize(REQUEST, "We met at the lake. Then it rained.", "BRIEF", new LlmServiceObserver2() {
            @Override
            public void onResult(String result) {
                answers.add(result);
            }
        });

        assertEquals(Collections.singletonList("We met at the lake."), answers);
    }

    @Test
    public void translateAnswersWithTheTargetTagOnTheCallback() throws Exception {
        TranslationServiceProxy proxy = new TranslationServiceProxy();
        proxy.remote = new LanguageServiceBinder("ITranslationService");

        proxy.translate(REQUEST, "Good morning", "en", "ko", new ResultCallback.Stub() {
            @Override
            public void onResult(String result) {
                answers.add(result);
            }
        });

        assertEquals(Collections.singletonList("[ko] Good morning"), answers);
    }

    @Test
    public void translateListWithoutRequestMapAnswersEachText() throws Exception {
        TranslationServiceProxy proxy = new TranslationServiceProxy();
        proxy.remote = new LanguageServiceBinder("ITranslationService");

        proxy.translateList(null, Arrays.asList("one", "two"), "en", "fr", new ResponseCallback.Stub() {
            @Override
            public void onResponse(List<String> results) {
                answers.addAll(results);
            }
        }, REQUEST);

        assertEquals(Arrays.asList("[fr] one", "[fr] two"), answers);
    }
}
