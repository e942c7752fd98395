/*
 * Builds Typefaces either from downloadable provider fonts or from font families bundled as
 * resources. Results are posted to a FontCallback on the main looper, and successes are stored in
 * an LRU cache keyed by createCacheKey. Provider fonts first try an installed system family, then
 * FontCache's typeface cache. On a miss they either fetch and wait (blocking strategy) or start
 * one shared background fetch per cache ID and return null, delivering the result later through
 * the callback. Resource families are assembled from each FontFile entry with the platform Font
 * and FontFamily builders.
 */
package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Handler;
import android.os.Looper;

import collection.FontMap;
import collection.LruCache;

import common.ResultPoster;

import domain.DebugEventLogUseCase;

import fontcallback.FontCallback;

import fontdata.FontFile;
import fontdata.FontInfo;
import fontdata.ProviderFont;
import fontdata.ProviderFontFamily;
import fontdata.ProviderFontState;

import fontfetch.FontCache;
import fontfetch.FontCallable;
import fontfetch.FontCompletionTask;
import fontfetch.FontPostTask;
import fontfetch.FontResult;
import fontfetch.FontTaskRunnable;
import fontfetch.GenerationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import relay.HandlerCallback;

import typefaces.TypefaceStore;

public abstract class FontLoader {
    public static final TypefaceStore sResourceCache;
    /**
     * Receives every typeface created by createTypeface or createFromResource under its
     * createCacheKey string.
     */
    public static final LruCache sTypefaceLruCache;

    /**
     * Returns the typeface when it is available right away. It returns null when the fetch is
     * asynchronous or fails; in that case the caller learns the outcome only through fontCallback.
     */
    public static Typeface createTypeface(Context context, FontInfo fontInfo, Resources resources, int i, String str, int i2, int i3, FontCallback fontCallback) {
        Typeface typeface = null;
        load: {
            if (fontInfo instanceof ProviderFont) {
                ProviderFont providerFont = (ProviderFont) fontInfo;
                String familyName = providerFont.systemFontFamilyName;
                Typeface systemTypeface;
                // A named system family that resolves to something other than the default typeface
                // wins outright and skips the provider fetch.
                if (familyName != null && !familyName.isEmpty()) {
                    systemTypeface = Typeface.create(familyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // an unknown family name resolves to the default typeface
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    new Handler(Looper.getMainLooper()).post(new ProviderFontState(0, fontCallback, systemTypeface));
                    return systemTypeface;
                }
                // Strategy 0 waits for the font on this thread; any other value fetches in the
                // background.
                boolean blocking = providerFont.fetchStrategy == 0;
                int timeout = providerFont.timeout;
                Handler handler = new Handler(Looper.getMainLooper());
                DebugEventLogUseCase callbackWrapper = new DebugEventLogUseCase(3, false);
                callbackWrapper.delegate = fontCallback;
                GenerationRequest request = providerFont.request;
                HandlerCallback resultCallback = new HandlerCallback(1, callbackWrapper, handler);
                if (blocking) {
                    // The cache ID joins the request ID and the i3 value, so "abc" with 400 gives
                    // "abc-400"; the same font with another i3 value is fetched and cached
                    // separately.
                    String cacheId = (String) request.id + "-" + i3;
                    Typeface cached = (Typeface) FontCache.typefaceCache.get(cacheId);
                    if (cached == null) {
                        // A timeout of -1 fetches directly on the calling thread with no time
                        // limit.
                        if (timeout == -1) {
                            FontResult result = FontCache.getFontSync(cacheId, context, request, i3);
                            resultCallback.onResult(result);
                            typeface = result.typeface;
                        } else {
                            FontCallable callable = new FontCallable(cacheId, context, request, i3, 0);
                            // A timeout and an interrupt both end in the outer catch, which posts
                            // a ResultPoster with -3 to the result handler and leaves the typeface
                            // null. An ExecutionException instead escapes as a RuntimeException.
                            try {
                                Future future = FontCache.executor.submit(callable);
                                Object result;
                                try {
                                    result = future.get(timeout, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    throw new InterruptedException("timeout");
                                }
                                FontResult fontResult = (FontResult) result;
                                resultCallback.onResult(fontResult);
                                typeface = fontResult.typeface;
                            } catch (InterruptedException e) {
                                ((Handler) resultCallback.handler).post(new ResultPoster((DebugEventLogUseCase) resultCallback.callback, -3));
                            }
                        }
                    } else {
                        // A cache hit still reports through the callback, posted to the main
                        // looper, as well as returning the typeface.
                        handler.post(new FontPostTask(0, callbackWrapper, cached));
                        typeface = cached;
                    }
                } else {
                    String cacheId = (String) request.id + "-" + i3;
                    Typeface cached = (Typeface) FontCache.typefaceCache.get(cacheId);
                    if (cached == null) {
                        FontCompletionTask completion = new FontCompletionTask(0, resultCallback);
                        // The lock makes checking for and registering a pending fetch one step, so
                        // only the first caller for a cache ID starts a fetch.
                        synchronized (FontCache.lock) {
                            FontMap pending = FontCache.pendingReplies;
                            ArrayList list = (ArrayList) pending.get(cacheId);
                            if (list != null) {
                                // a fetch for this font is already running; queue this reply with it
                                list.add(completion);
                                // Leaving the block here returns null and skips the LRU cache;
                                // this caller's reply arrives when the running fetch completes.
                                break load;
                            }
                            ArrayList newList = new ArrayList<>();
                            newList.add(completion);
                            pending.put(cacheId, newList);
                        }
                        // The cleanup task built with the cache ID is handed to the runnable as
                        // its consumer along with the fetch, to handle the result for this cache
                        // ID.
                        FontCallable callable = new FontCallable(cacheId, context, request, i3, 1);
                        ThreadPoolExecutor executor = FontCache.executor;
                        FontCompletionTask cleanup = new FontCompletionTask(1, cacheId);
                        Handler replyHandler;
                        // A thread without a Looper cannot own a Handler, so such callers receive
                        // the reply on the main looper.
                        if (Looper.myLooper() == null) {
                            replyHandler = new Handler(Looper.getMainLooper());
                        } else {
                            replyHandler = new Handler();
                        }
                        FontTaskRunnable task = new FontTaskRunnable();
                        task.callable = callable;
                        task.consumer = cleanup;
                        task.handler = replyHandler;
                        executor.execute(task);
                    } else {
                        handler.post(new FontPostTask(0, callbackWrapper, cached));
                        typeface = cached;
                    }
                }
            } else {
                // Any FontInfo that is not a ProviderFont is treated as a ProviderFontFamily.
                ProviderFontFamily family = (ProviderFontFamily) fontInfo;
                try {
                    FontFamily.Builder builder = null;
                    for (FontFile entry : family.entries) {
                        try {
                            Font font = new Font.Builder(resources, entry.resourceId).setWeight(entry.weight)
                                    .setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex)
                                    .setFontVariationSettings(entry.variationSettings).build();
                            // The first font that loads starts the family; if none load, the
                            // builder stays null and the typeface stays null.
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (IOException e) {
                            // fonts that fail to load are skipped
                        }
                    }
                    if (builder != null) {
                        FontFamily fontFamily = builder.build();
                        typeface = new Typeface.CustomFallbackBuilder(fontFamily)
                                .setStyle(TypefaceStore.findBaseFont(fontFamily, i3).getStyle()).build();
                    }
                } catch (Exception e) {
                    // any other failure leaves the typeface unset
                }
                // Success is posted to the main looper, while failure calls onFailure directly on
                // the current thread.
                if (typeface != null) {
                    new Handler(Looper.getMainLooper()).post(new ProviderFontState(0, fontCallback, typeface));
                } else {
                    fontCallback.onFailure();
                }
            }
        }
        // Null results are never cached, so a failed or pending font is tried again on the next
        // call.
        if (typeface != null) {
            sTypefaceLruCache.put(createCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    /**
     * Loads a single font resource as a one-font family. It returns null if the resource cannot be
     * built as a font and caches only successes.
     */
    public static Typeface createFromResource(Resources resources, int i, String str, int i2, int i3) {
        Typeface create = null;
        try {
            Font font = new Font.Builder(resources, i).build();
            FontFamily family = new FontFamily.Builder(font).build();
            create = new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            // the resource could not be loaded as a font
        }
        if (create != null) {
            sTypefaceLruCache.put(createCacheKey(resources, i, str, i2, i3), create);
        }
        return create;
    }

    /**
     * Joins the package name, str, i2, the resource ID and i3 with dashes; package "app", str
     * "f.xml", i2 2, ID 42 and i3 1 give "app-f.xml-2-42-1".
     */
    public static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        StringBuilder stringBuilder = new StringBuilder(resources.getResourcePackageName(i));
        stringBuilder.append('-');
        stringBuilder.append(str);
        stringBuilder.append('-');
        stringBuilder.append(i2);
        stringBuilder.append('-');
        stringBuilder.append(i);
        stringBuilder.append('-');
        stringBuilder.append(i3);
        return stringBuilder.toString();
    }

    static {
        TypefaceStore typefaceStore = new TypefaceStore();
        new ConcurrentHashMap<>();
        sResourceCache = typefaceStore;
        // The LRU cache is created with 16 as its constructor argument.
        sTypefaceLruCache = new LruCache(16);
    }
}
