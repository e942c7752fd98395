package response;

import android.os.Bundle;

/**
 * A reply of the policy manager: result (1 success, 2 failure), its sub-code and message, as the
 * reply bundle's "result", "rcode" and "rmsg".
 */
public class BaseResult {
    public final int resultCode;
    public final int resultSubCode;
    public final String errorMessage;

    public BaseResult(int resultCode, int resultSubCode, String errorMessage) {
        this.resultCode = resultCode;
        this.resultSubCode = resultSubCode;
        this.errorMessage = errorMessage;
    }

    public static BaseResult fromBundle(Bundle bundle) {
        // A missing reply counts as a failure.
        if (bundle == null) {
            return new BaseResult(2, 90000000, "There is no result");
        }
        return new BaseResult(bundle.getInt("result", 2), bundle.getInt("rcode", 0), bundle.getString("rmsg", ""));
    }
}
