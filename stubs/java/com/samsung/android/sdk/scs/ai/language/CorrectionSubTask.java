// Stand-in for the language SDK's correction sub-task (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum CorrectionSubTask {
    SPELLING, GRAMMAR
}
