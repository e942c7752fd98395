/*
 * Builds two lookup tables that turn enum ordinals into small case numbers for switch statements
 * over ContentCategory and ConditionType. Each array is sized to the enum's current number of
 * values and starts filled with zeros, so any constant not listed here maps to 0. The static
 * initializer fills both arrays once, when the class is first used.
 */
package app.data.secure;

import com.samsung.android.app.moments.data.entity.policy.ConditionType;

import app.appsearch.model.ContentCategory;

public abstract class ConditionTypeSwitchMap {
    public static final int[] $SwitchMap$app$appsearch$model$ContentCategory;
    public static final int[] $SwitchMap$com$samsung$android$app$moments$data$entity$policy$ConditionType;

    static {
        int[] iArr = new int[ContentCategory.values().length];
        // Each assignment is wrapped on its own. If a named constant is missing at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the other entries are still written.
        try {
            iArr[ContentCategory.GATHERING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentCategory.MEAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentCategory.PET.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ContentCategory.DOG.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ContentCategory.CAT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ContentCategory.SCENERY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$appsearch$model$ContentCategory = iArr;
        // ConditionType gets its own table, numbered from 1 again: TAG maps to 1, and the numbers
        // run up to FACE_ID at 4.
        int[] iArr2 = new int[ConditionType.values().length];
        try {
            iArr2[ConditionType.TAG.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ConditionType.KEYWORD.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ConditionType.TAG_KEYWORD.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[ConditionType.FACE_ID.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$samsung$android$app$moments$data$entity$policy$ConditionType = iArr2;
    }
}
