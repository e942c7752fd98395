/*
 * Captures a target, app info, an input and one extra value, then in accept casts the received
 * object to LlmServiceObserver2 and forwards them to a static method chosen by kind. Seven
 * branches cover Classifier, EmojiAugmentor, Extractor, SmartCoverer, SmartReplyer, Suggester and
 * Summarizer, and nothing is called until accept runs.
 */
package ai.language.callbacks;

import com.samsung.android.sdk.scs.ai.language.AppInfo;
import com.samsung.android.sdk.scs.ai.language.Classifier;
import com.samsung.android.sdk.scs.ai.language.EmojiAugmentor;
import com.samsung.android.sdk.scs.ai.language.ExtractionInputParams;
import com.samsung.android.sdk.scs.ai.language.Extractor;
import com.samsung.android.sdk.scs.ai.language.SmartCoverer;
import com.samsung.android.sdk.scs.ai.language.SmartReplyer;
import com.samsung.android.sdk.scs.ai.language.Suggester;
import com.samsung.android.sdk.scs.ai.language.Summarizer;
import com.samsung.android.sdk.scs.ai.language.SummaryOnDeviceType;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;
import java.util.function.Consumer;

public final class LanguageResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    /**
     * Declared as Object because kind 2 stores ExtractionInputParams here; every other branch
     * casts it to String.
     */
    public final Object input;
    public final AppInfo appInfo;
    /**
     * A Map of options for kinds 0 through 5; for any other kind it must be a SummaryOnDeviceType,
     * or accept throws ClassCastException.
     */
    public final Object extra;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
        switch (i) {
            case 0:
                AppInfo appInfo = this.appInfo;
                String str = (String) this.input;
                Classifier classifier = (Classifier) this.target;
                Map options = (Map) this.extra;
                Classifier.a(classifier, appInfo, str, options, observer);
                return;
            case 1:
                EmojiAugmentor.b((EmojiAugmentor) this.target, this.appInfo, (String) this.input, (Map) this.extra, observer);
                return;
            case 2:
                // The call to Extractor.c passes the input before appInfo, unlike every other
                // branch.
                Extractor.c((Extractor) this.target, (ExtractionInputParams) this.input, this.appInfo, (Map) this.extra, observer);
                return;
            case 3:
                SmartCoverer.c((SmartCoverer) this.target, this.appInfo, (String) this.input, (Map) this.extra, observer);
                return;
            case 4:
                SmartReplyer.d((SmartReplyer) this.target, this.appInfo, (String) this.input, (Map) this.extra, observer);
                return;
            case 5:
                Suggester.b((Suggester) this.target, this.appInfo, (String) this.input, (Map) this.extra, observer);
                return;
            default:
                Summarizer.c((Summarizer) this.target, this.appInfo, (String) this.input, (SummaryOnDeviceType) this.extra, observer);
                return;
        }
    }

    /**
     * Its String-typed input parameter cannot carry ExtractionInputParams, so kind 2 with
     * structured input needs the constructor below.
     */
    public LanguageResultConsumer(Object target, AppInfo appInfo, String input, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.appInfo = appInfo;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Fixes kind to 2 so accept always routes to the Extractor branch with the structured input.
     */
    public LanguageResultConsumer(Extractor extractor, ExtractionInputParams extractionInputParams, AppInfo appInfo, Map map) {
        this.kind = 2;
        this.target = extractor;
        this.input = extractionInputParams;
        this.appInfo = appInfo;
        this.extra = map;
    }
}
