/*
 * Defers one call into the language SDK until an observer is available: the constructor captures a
 * target object, app info, input text, one option value and an options map, and accept later
 * receives an LlmServiceObserver2 and forwards everything to a static method on the target's
 * class. The kind field alone picks which of six target classes, and which option type, is used.
 * Every cast happens inside accept, so a mismatched target or option fails with ClassCastException
 * only when the consumer runs, not when it is built.
 */
package ai.language.callbacks;

import com.samsung.android.sdk.scs.ai.language.AppInfo;
import com.samsung.android.sdk.scs.ai.language.CorrectionSubTask;
import com.samsung.android.sdk.scs.ai.language.Corrector;
import com.samsung.android.sdk.scs.ai.language.ExtractionCategory;
import com.samsung.android.sdk.scs.ai.language.Extractor;
import com.samsung.android.sdk.scs.ai.language.Generic;
import com.samsung.android.sdk.scs.ai.language.NotesOrganizationFormatType;
import com.samsung.android.sdk.scs.ai.language.NotesOrganizer;
import com.samsung.android.sdk.scs.ai.language.Suggester;
import com.samsung.android.sdk.scs.ai.language.SuggestionCategory;
import com.samsung.android.sdk.scs.ai.language.ToneConverter;
import com.samsung.android.sdk.scs.ai.language.ToneType;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;
import java.util.function.Consumer;

public final class LanguageOptionConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 Corrector, 1 Extractor, 2 Generic, 3 NotesOrganizer, 4
     * Suggester; every other value, for example 5 or -1, reaches ToneConverter.
     */
    public final int kind;
    public final Object target;
    public final AppInfo appInfo;
    public final String input;
    /**
     * Its runtime type must match kind: CorrectionSubTask, ExtractionCategory, String,
     * NotesOrganizationFormatType, SuggestionCategory or ToneType, in kind order 0 to 4 and then
     * the default.
     */
    public final Object option;
    public final Map options;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Each branch keeps the same argument order (target, appInfo, input, option, options,
        // observer) and changes only the casts and the static method called.
        switch (this.kind) {
            case 0: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                CorrectionSubTask subTask = (CorrectionSubTask) this.option;
                Corrector.a((Corrector) this.target, this.appInfo, this.input, subTask, this.options, observer);
                return;
            }
            case 1: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                ExtractionCategory category = (ExtractionCategory) this.option;
                Extractor.b((Extractor) this.target, this.appInfo, this.input, category, this.options, observer);
                return;
            }
            case 2: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                String text = (String) this.option;
                Generic.a((Generic) this.target, this.appInfo, this.input, text, this.options, observer);
                return;
            }
            case 3: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                NotesOrganizationFormatType formatType = (NotesOrganizationFormatType) this.option;
                NotesOrganizer.a((NotesOrganizer) this.target, this.appInfo, this.input, formatType, this.options, observer);
                return;
            }
            case 4: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                SuggestionCategory category = (SuggestionCategory) this.option;
                Suggester.d((Suggester) this.target, this.appInfo, this.input, category, this.options, observer);
                return;
            }
            default: {
                LlmServiceObserver2 observer = (LlmServiceObserver2) obj;
                ToneType toneType = (ToneType) this.option;
                ToneConverter.c((ToneConverter) this.target, this.appInfo, this.input, toneType, this.options, observer);
                return;
            }
        }
    }

    /**
     * Kind is the last parameter although it is assigned first; all fields are final, so the
     * routing chosen here cannot change later.
     */
    public LanguageOptionConsumer(Object target, AppInfo appInfo, String input, Object option, Map options, int kind) {
        this.kind = kind;
        this.target = target;
        this.appInfo = appInfo;
        this.input = input;
        this.option = option;
        this.options = options;
    }
}
