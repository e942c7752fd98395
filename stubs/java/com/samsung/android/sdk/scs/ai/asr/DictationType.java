// Stand-in for the speech SDK's dictation type (outside code); callers use only its position.
package com.samsung.android.sdk.scs.ai.asr;

public enum DictationType {
}
