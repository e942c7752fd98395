/*
 * Decides whether counted images, videos and locations meet a contents policy, logs the counts and
 * returns a ValidationResult. The image minimum is checked first, so an image shortfall is
 * reported even when total contents are also short.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.samsung.android.app.moments.data.entity.policy.ContentsPolicy;

import app.util.Logger2;
import mediastore.ValidationResult;

public final class ContentsPolicyChecker {
    public static final ContentsPolicyChecker INSTANCE = new ContentsPolicyChecker();
    public static final String TAG = Reflection.getOrCreateKotlinClass(ContentsPolicyChecker.class).getSimpleName();

    public static final ValidationResult checkMinimumContents(ContentsPolicy contentsPolicy, int imageCount, int videoCount, int locationCount) {
        boolean hasMinimumImage;
        Intrinsics.checkNotNullParameter(contentsPolicy, "contentsPolicy");
        // Only an explicit TRUE turns on video mode; null or false falls to the branch that also
        // requires locations.
        boolean showVideoInWidget = Intrinsics.areEqual(contentsPolicy.getShowVideoInWidget(), Boolean.TRUE);
        if (imageCount >= contentsPolicy.getMinImageForMoments()) {
            hasMinimumImage = true;
        } else {
            hasMinimumImage = false;
        }
        boolean hasMinimumContents = true;
        // In video mode, images plus videos must reach the minimum; otherwise images plus videos
        // and images plus locations must both reach it. For example, minimum 5 with 3 images, 4
        // videos and 1 location passes in video mode (7) but fails otherwise (4).
        if (showVideoInWidget) {
            if (videoCount + imageCount < contentsPolicy.getMinContentsForMoments()) {
                hasMinimumContents = false;
            }
        } else if (videoCount + imageCount < contentsPolicy.getMinContentsForMoments() || locationCount + imageCount < contentsPolicy.getMinContentsForMoments()) {
            hasMinimumContents = false;
        }
        Logger2.logInfo(TAG, "checkMinimumContents", "hasMinimumImage: " + hasMinimumImage + ", hasMinimumContents: " + hasMinimumContents + ", image: " + imageCount + ", location: " + locationCount + ", video: " + videoCount + ", showVideoInWidget: " + showVideoInWidget);
        if (!hasMinimumImage) {
            return ValidationResult.MINIMUM_IMAGE_INSUFFICIENT;
        }
        if (!hasMinimumContents) {
            return ValidationResult.MINIMUM_CONTENTS_INSUFFICIENT;
        }
        return ValidationResult.VALID;
    }
}
