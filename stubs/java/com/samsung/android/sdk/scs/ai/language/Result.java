// Stand-in for the language SDK's result (outside code): a result read from the service's bundle.
package com.samsung.android.sdk.scs.ai.language;

import android.os.Bundle;

public class Result {
    public final Bundle bundle;

    public Result(Bundle bundle) {
        this.bundle = bundle;
    }
}
