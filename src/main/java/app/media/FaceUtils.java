/*
 * Helpers for judging face detections and matching category tags. countQualifiedFaces reads only
 * the image header to get its area, then asks isIntentionalPeopleShot about each person entry.
 * That method gets the face area from getFaceSize, which needs all four bounds from getFaceBounds,
 * and it counts a face when its area times the given ratio reaches the image area. matchesAnyTag
 * checks whether a string contains any entry of one of the tag lists.
 */
package app.media;

import kotlin.jvm.internal.Reflection;
import android.graphics.BitmapFactory;

import app.db.entity.SubFaceEntity;
import app.db.entity.SubPeopleEntity;
import app.util.BitmapUtils;
import app.util.Logger2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FaceUtils {
    /**
     * Category tag groups for matchesAnyTag; each entry is matched as a case-sensitive substring.
     */
    public static final ArrayList PEOPLE_TAGS = CollectionsKt.arrayListOf(new String[]{"people"});
    public static final ArrayList ANIMAL_TAGS = CollectionsKt.arrayListOf(new String[]{"dogs", "cats"});
    public static final ArrayList FOOD_TAGS = CollectionsKt.arrayListOf(new String[]{"food"});
    public static final ArrayList SCENE_TAGS = CollectionsKt.arrayListOf(new String[]{"nature_scenes", "beaches", "forests", "rivers", "seas", "lakes", "mountains", "cherry_blossoms", "sunrises_and_sunsets"});
    public static final String TAG = Reflection.getOrCreateKotlinClass(FaceUtils.class).getSimpleName();

    public static final int countQualifiedFaces(String str, int sizeRatio, List<SubPeopleEntity> list) {
        String bitmapTag = BitmapUtils.TAG;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without allocating
        // pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        // Image area in pixels, compared against face area times sizeRatio for each person.
        long imageArea = options.outHeight * options.outWidth;
        if (!list.isEmpty()) {
            int count = 0;
            for (SubPeopleEntity subPeopleEntity : list) {
                boolean isIntentionalPeopleShot = isIntentionalPeopleShot(subPeopleEntity.getSubFace(), imageArea, sizeRatio);
                // The count is checked for wrap-around below zero and throws instead of returning
                // a negative count.
                if (isIntentionalPeopleShot && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            return count;
        }
        return 0;
    }

    public static final int getFaceSize(SubFaceEntity subFaceEntity) {
        List<Integer> faceBounds = getFaceBounds(subFaceEntity);
        if (faceBounds.isEmpty()) {
            Logger2 logger2 = Logger2.INSTANCE;
            String str = "Invalid face data => " + subFaceEntity;
            Logger2.logInfo(TAG, "getFaceSize", str);
            return 0;
        }
        // Bounds are ordered top, bottom, left, right, so area is (bottom−top)×(right−left); e.g.
        // 10, 60, 20, 70 gives 50×50 = 2500. A zero or negative result is rejected by
        // isIntentionalPeopleShot.
        return (faceBounds.get(1).intValue() - faceBounds.get(0).intValue()) * (faceBounds.get(3).intValue() - faceBounds.get(2).intValue());
    }

    public static final List<Integer> getFaceBounds(SubFaceEntity subFaceEntity) {
        List empty = EmptyList.INSTANCE;
        // Returns the empty list for a null entity or when any of the four positions is null;
        // getFaceSize logs that case and scores it 0.
        if (subFaceEntity == null) {
            return empty;
        }
        Integer posTop = subFaceEntity.getPosTop();
        if (posTop != null) {
            Integer posBottom = subFaceEntity.getPosBottom();
            if (posBottom != null) {
                Integer posLeft = subFaceEntity.getPosLeft();
                if (posLeft != null) {
                    Integer posRight = subFaceEntity.getPosRight();
                    if (posRight != null) {
                        return CollectionsKt.listOf(new Integer[]{posTop, posBottom, posLeft, posRight});
                    }
                }
            }
        }
        return empty;
    }

    public static final boolean isIntentionalPeopleShot(SubFaceEntity subFaceEntity, long imageArea, int sizeRatio) {
        int faceSize = getFaceSize(subFaceEntity);
        String str = TAG;
        if (faceSize <= 0) {
            Logger2 logger2 = Logger2.INSTANCE;
            Logger2.logInfo(str, "isIntentionalShot", "invalid face: " + subFaceEntity);
            return false;
        } else if (faceSize * sizeRatio >= imageArea) {
            return true;
        } else {
            Logger2 logger22 = Logger2.INSTANCE;
            Logger2.logInfo(str, "isIntentionalPeopleType", "Failed to set PEOPLE type => " + faceSize + " * " + sizeRatio + " < " + imageArea);
            return false;
        }
    }

    public static final boolean matchesAnyTag(ArrayList arrayList, String str) {
        Object obj;
        // An empty list matches nothing; otherwise the loop stops at the first entry contained in
        // str.
        if (arrayList != null && arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Case-sensitive substring match, so "hot_dogs" matches "dogs" in ANIMAL_TAGS but
                // "Dogs" does not.
                if (StringsKt.contains(str, (String) obj, false)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj != null) {
            return true;
        }
        return false;
    }
}
