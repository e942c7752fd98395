// Stand-in for the language SDK's emoji augmentor (outside the app): it sends its requests through
// the EmojiAugmentationServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.EmojiAugmentationServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class EmojiAugmentor {
    public EmojiAugmentationServiceProxy service;
    public Task lastTask;

    public static void b(EmojiAugmentor emojiAugmentor, AppInfo appInfo, String text, Map options,
            LlmServiceObserver2 observer) {
        try {
            emojiAugmentor.service.augmentWithEmoji(appInfo.request("emoji"), text, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void c(EmojiAugmentor emojiAugmentor, Task task) {
        emojiAugmentor.lastTask = task;
    }
}
