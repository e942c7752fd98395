/*
 * Packages one text input and one analyzer object as a Callable, so the analysis can run wherever
 * a Callable is accepted. call() picks the analyzer class by kind and passes the target and input
 * to that class's static a method.
 */
package app.nlp;

import com.samsung.android.sdk.scs.ai.text.bnlp.BasicNlpAnalyzer;
import com.samsung.android.sdk.scs.ai.text.event.EventExtractor;
import com.samsung.android.sdk.scs.ai.text.language.LanguageDetector;
import com.samsung.android.sdk.scs.ai.text.reminder.ReminderEntityExtractor;
import com.samsung.android.sdk.scs.ai.text.unit.UnitConverter;

import java.util.concurrent.Callable;

public final class NlpTask implements Callable {

    public final int kind;
    public final Object target;
    public final String input;

    public NlpTask(int i, Object obj, String str) {
        this.kind = i;
        this.target = obj;
        this.input = str;
    }

    @Override
    public final Object call() {
        // Kinds 0 to 3 pick LanguageDetector, UnitConverter, BasicNlpAnalyzer and EventExtractor
        // in that order, and every other value, negatives included, falls through to
        // ReminderEntityExtractor. target must be an instance of the chosen class, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LanguageDetector.a((LanguageDetector) this.target, this.input);
            case 1:
                return UnitConverter.a((UnitConverter) this.target, this.input);
            case 2:
                return BasicNlpAnalyzer.a((BasicNlpAnalyzer) this.target, this.input);
            case 3:
                return EventExtractor.a((EventExtractor) this.target, this.input);
            default:
                return ReminderEntityExtractor.a((ReminderEntityExtractor) this.target, this.input);
        }
    }
}
