/*
 * Forwards each received value, cast to Integer, to BlobStoreHelper.handleUploadResult.
 */
package com.samsung.android.sdk.aisuggestion.helper;

import java.util.function.Consumer;

public final class BlobStoreIntegerConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        BlobStoreHelper.handleUploadResult((Integer) obj);
    }
}
