/*
 * Adapts one small holder object to two callback interfaces. As a database-helper factory it turns
 * a configuration into a FrameworkSQLiteOpenHelper using the stored Context. As a task-completion
 * listener it hands each finished Task to a static method of the owner's class, picking the class
 * from kind. No field changes after construction, so one instance can serve repeated completions.
 */
package ai.language.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import android.content.Context;

import com.samsung.android.sdk.scs.ai.language.Corrector;
import com.samsung.android.sdk.scs.ai.language.EmojiAugmentor;
import com.samsung.android.sdk.scs.ai.language.Extractor;
import com.samsung.android.sdk.scs.ai.language.SmartCoverer;
import com.samsung.android.sdk.scs.ai.language.SmartReplyer;
import com.samsung.android.sdk.scs.ai.language.Suggester;
import com.samsung.android.sdk.scs.ai.language.SuggesterForExternal;
import com.samsung.android.sdk.scs.ai.language.Summarizer;
import com.samsung.android.sdk.scs.ai.language.ToneConverter;
import com.samsung.android.sdk.scs.ai.language.WritingComposer;
import com.samsung.android.sdk.scs.ai.visual.ImageEditorGenerator;
import com.samsung.android.sdk.scs.ai.visual.WallpaperGenerator;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paClient;
import com.samsung.android.sdk.scs.base.tasks.OnCompleteListener;
import com.samsung.android.sdk.scs.base.tasks.Task;

/**
 * Serves two roles. As a SupportSQLiteOpenHelper.Factory, owner must be a Context and kind is ignored. As an
 * OnCompleteListener, kind picks the owner type that receives the finished task.
 */
public final class TaskCompleteDispatcher implements SupportSQLiteOpenHelper.Factory, OnCompleteListener {
    /**
     * Dispatch key for onComplete: 0 to 9 map to the language helpers, 11 to a Kotlin function, 12
     * and 13 to the visual generators, and any other value, including 10 and 14, to C2paClient.
     */
    public final int kind;
    /**
     * Its required type depends on how the instance is used; a mismatch surfaces as
     * ClassCastException inside create or onComplete.
     */
    public final Object owner;

    public TaskCompleteDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.owner;
        // The callback is checked before the name, so a configuration missing both fails on the
        // callback.
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = configuration.name;
        // An empty name is rejected just like null; for example name "" throws
        // IllegalArgumentException before any helper is built.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Per the androidx constructor, the two true flags request the no-backup directory named
        // in the message above and allow data loss on recovery.
        return new FrameworkSQLiteOpenHelper(context, str, callback, true, true);
    }

    @Override // com.samsung.android.sdk.scs.base.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Each case only casts owner and passes the same task along; nothing is caught here, so an
        // exception from the target reaches the caller of onComplete.
        switch (this.kind) {
            case 0:
                Corrector.b((Corrector) this.owner, task);
                return;
            case 1:
                EmojiAugmentor.c((EmojiAugmentor) this.owner, task);
                return;
            case 2:
                Extractor.d((Extractor) this.owner, task);
                return;
            case 3:
                SmartCoverer.b((SmartCoverer) this.owner, task);
                return;
            case 4:
                SmartReplyer.c((SmartReplyer) this.owner, task);
                return;
            case 5:
                Suggester.a((Suggester) this.owner, task);
                return;
            case 6:
                SuggesterForExternal.a((SuggesterForExternal) this.owner, task);
                return;
            case 7:
                Summarizer.a((Summarizer) this.owner, task);
                return;
            case 8:
                ToneConverter.b((ToneConverter) this.owner, task);
                return;
            case 9:
                WritingComposer.b((WritingComposer) this.owner, task);
                return;
            case 11:
                // For kind 11 the owner is a plain function; the task is checked non-null, then
                // passed to it unchanged.
                Function1 action = (Function1) this.owner;
                Intrinsics.checkNotNullParameter(task, "p0");
                action.invoke(task);
                return;
            case 12:
                ImageEditorGenerator.a((ImageEditorGenerator) this.owner, task);
                return;
            case 13:
                WallpaperGenerator.a((WallpaperGenerator) this.owner, task);
                return;
            default:
                C2paClient.a((C2paClient) this.owner, task);
                return;
        }
    }
}
