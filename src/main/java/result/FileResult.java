/*
 * Result object that adds a ParcelFileDescriptor to the code, subcode and message held by
 * BaseResult. It is built either from a Bundle or from a caught exception.
 */
package result;

import response.BaseResult;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class FileResult extends BaseResult {
    public final ParcelFileDescriptor descriptor;

    public FileResult(int resultCode, int resultSubCode, String errorMessage, ParcelFileDescriptor descriptor) {
        super(resultCode, resultSubCode, errorMessage);
        this.descriptor = descriptor;
    }

    /**
     * Code, subcode and message come from BaseResult.fromBundle, which receives the bundle even
     * when it is null; the descriptor is passed through as given.
     */
    public static FileResult fromBundle(Bundle bundle, ParcelFileDescriptor descriptor) {
        BaseResult superResult = BaseResult.fromBundle(bundle);
        if (bundle != null) {
            bundle.getString("filterId", null);
        }
        return new FileResult(superResult.resultCode, superResult.resultSubCode, superResult.errorMessage, descriptor);
    }

    /**
     * Uses fixed code 2 and subcode 90000000 and embeds the exception message in braces; no
     * descriptor is attached, so callers get a null descriptor.
     */
    public static FileResult fromException(Exception e) {
        return new FileResult(2, 90000000, "There is an exception, please check  { " + e.getMessage() + "}", null);
    }
}
