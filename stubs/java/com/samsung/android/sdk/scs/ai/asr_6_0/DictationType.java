// Stand-in for the speech SDK 6.0's dictation type (outside code); callers use only its position.
package com.samsung.android.sdk.scs.ai.asr_6_0;

public enum DictationType {
}
