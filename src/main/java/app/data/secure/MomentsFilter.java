/*
 * Decides whether image captions and tags are acceptable by matching them against keyword and tag
 * lists. Captions go through normalizeText and tags through normalizeTags before plain substring
 * checks. findFirstGradeTag and filterUnsuitableKeyword take their lists from filteringPolicy,
 * which must be set before either is called. The constructor starts a FilteringPolicyInitCoroutine
 * on the given dispatcher without waiting for it and never assigns the field itself, so the field
 * may still be null when the constructor returns. matchesDescription and matchesTags take their
 * lists from the caller instead of from the policy.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.token.TokenUtils;
import app.util.Logger2;
import app.db.entity.SubContentWithPeopleDBEntity;
import app.db.entity.SubPeopleEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import repository.FilterRepository;
import repository.PolicyRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class MomentsFilter implements FilterRepository {
    public static final String TAG = Reflection.getOrCreateKotlinClass(MomentsFilter.class).getSimpleName();
    /**
     * The constructor leaves this null. The two policy methods check it and throw if it is still
     * null.
     */
    public FilteringPolicy filteringPolicy;
    public final PolicyRepository policyRepository;

    public MomentsFilter(CoroutineDispatcher coroutineDispatcher, PolicyRepository policyRepository) {
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(policyRepository, "policyRepository");
        this.policyRepository = policyRepository;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FilteringPolicyInitCoroutine(this));
    }

    public static String normalizeText(String str) {
        Pattern patternCompile = Pattern.compile("[^a-zA-Z0-9\\s]+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        // Pads the text with spaces, then replaces punctuation and lowercases it: "Hi, Bob!"
        // becomes " hi  bob  ". A keyword entry that carries surrounding spaces can therefore
        // still match at the start or end of the caption.
        String strConcat = " " + str + " ";
        Intrinsics.checkNotNullParameter(strConcat, "input");
        String strReplaceAll = patternCompile.matcher(strConcat).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        String lowerCase = strReplaceAll.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static String normalizeTags(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // Turns brackets into commas and removes every space: "[dog, cat]" becomes ",dog,cat,".
        // Unlike normalizeText it keeps letter case, so tag entries must match the stored case.
        return StringsKt.trim(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "[", ",", false), "]", ",", false), " ", "", false)).toString();
    }

    public final boolean hasPeople(SubContentWithPeopleDBEntity subContentWithPeopleDBEntity) {
        // A null entity and a null people list both count as zero people, giving false.
        List<SubPeopleEntity> people = subContentWithPeopleDBEntity != null ? subContentWithPeopleDBEntity.getPeople() : null;
        return (people != null ? people.size() : 0) > 0;
    }

    public final FilterResult findFirstGradeTag(String tags) {
        String strNormalizeTags = normalizeTags(tags);
        FilteringPolicy filteringPolicy = this.filteringPolicy;
        if (filteringPolicy == null) {
            // Throws UninitializedPropertyAccessException when filteringPolicy is null; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("filteringPolicy");
            throw null;
        }
        Iterable<String> firstGradeBlockTag = filteringPolicy.getFirstGradeBlockTag();
        // A null block-tag list skips the scan, and the method returns result 0 with an empty
        // keyword.
        if (firstGradeBlockTag != null) {
            for (String blockTag : firstGradeBlockTag) {
                // Uses a case-sensitive substring test. The first entry in list order that appears
                // wins, so list order decides which tag is reported.
                if (StringsKt.contains(strNormalizeTags, blockTag, false)) {
                    Logger2 logger2 = Logger2.INSTANCE;
                    String message = TokenUtils.concatPair("Image has 1st grade block tag. Invalid image for Moments. block tag : ", blockTag);
                    Logger2.logInfo(TAG, "filterFirstGradeTag", message);
                    return new FilterResult(1, blockTag);
                }
            }
        }
        return new FilterResult(0, "");
    }

    /**
     * Looks for the policy's keywords in the caption: a first-grade keyword gives result 1, a
     * second-grade keyword result 2, unless the image's tags hold an allow tag; otherwise 0.
     */
    @Override
    public final FilterResult filterUnsuitableKeyword(String description, String tags) {
        Intrinsics.checkNotNullParameter(description, "description");
        FilteringPolicy filteringPolicy = this.filteringPolicy;
        if (filteringPolicy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteringPolicy");
            throw null;
        }
        String text = normalizeText(description);
        // First-grade keywords are checked before allow tags, so an allow tag can clear only a
        // second-grade match. The caption is lowercased but keywords are used as given, so only
        // lowercase entries can match.
        for (String keyword : filteringPolicy.getFirstGradeKeyword()) {
            if (StringsKt.contains(text, keyword, false)) {
                return new FilterResult(1, keyword);
            }
        }
        // Example: "Beer time!" normalizes to " beer time  ". With allow tag "dog" and tags
        // "[dog]", the allow match returns 0 before a second-grade "beer" is ever checked.
        String normalizedTags = normalizeTags(tags);
        for (String allowTag : filteringPolicy.getAllowTag()) {
            if (StringsKt.contains(normalizedTags, allowTag, false)) {
                return new FilterResult(0, "");
            }
        }
        for (String keyword : filteringPolicy.getSecondGradeKeyword()) {
            if (StringsKt.contains(text, keyword, false)) {
                return new FilterResult(2, keyword);
            }
        }
        return new FilterResult(0, "");
    }

    /**
     * A hit from excludeKeywords returns true before includeKeywords is read. A hit from includeKeywords returns false.
     */
    public final boolean matchesDescription(String description, List includeKeywords, List excludeKeywords) {
        Intrinsics.checkNotNullParameter(description, "description");
        // When neither list has entries, the method logs a warning and returns true without
        // normalizing the caption.
        if ((includeKeywords == null || includeKeywords.isEmpty()) && (excludeKeywords == null || excludeKeywords.isEmpty())) {
            Logger2 logger2 = Logger2.INSTANCE;
            Logger2.logWarning(TAG, "hasIncludeAndNoExcludeKeyword", "There is no keyword list to check.");
            return true;
        }
        // Example: "Dinner at home" becomes " dinner at home ". Exclude list ["park"] misses and
        // include list ["dinner"] matches, so the result is false.
        String strNormalizeText = normalizeText(description);
        if (excludeKeywords != null && !excludeKeywords.isEmpty()) {
            Iterator it = excludeKeywords.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(strNormalizeText, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        // Reached only without an excludeKeywords hit. A null includeKeywords fails and an empty one passes.
        if (includeKeywords == null) {
            return false;
        }
        if (includeKeywords.isEmpty()) {
            return true;
        }
        Iterator it2 = includeKeywords.iterator();
        // The do-while checks hasNext before each read, so when every include entry misses, the
        // loop runs out and the method returns true.
        do {
            if (!it2.hasNext()) {
                return true;
            }
        } while (!StringsKt.contains(strNormalizeText, (String) it2.next(), false));
        return false;
    }

    /**
     * Follows the same rules as matchesDescription, applied to normalized tags. A null tags value is
     * allowed.
     */
    public final boolean matchesTags(String tags, List includeTags, List excludeTags) {
        if ((includeTags == null || includeTags.isEmpty()) && (excludeTags == null || excludeTags.isEmpty())) {
            Logger2 logger2 = Logger2.INSTANCE;
            Logger2.logWarning(TAG, "hasExcludeOrNoIncludeTag", "There is no tag list to check.");
            return true;
        }
        // Tags are not lowercased, unlike the caption in matchesDescription: "[Beach, Sea]"
        // becomes ",Beach,Sea,", and an exclude entry "sea" does not match it.
        String strNormalizeTags = normalizeTags(tags);
        if (excludeTags != null && !excludeTags.isEmpty()) {
            Iterator it = excludeTags.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(strNormalizeTags, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        if (includeTags == null) {
            return false;
        }
        if (includeTags.isEmpty()) {
            return true;
        }
        Iterator it2 = includeTags.iterator();
        do {
            if (!it2.hasNext()) {
                return true;
            }
        } while (!StringsKt.contains(strNormalizeTags, (String) it2.next(), false));
        return false;
    }
}
