// Stand-in for the device OCR SDK's model-loading result (outside the app): the context the loaded
// recognition model runs in.
package models;

import android.content.Context;

public final class ModelResult {
    public final Context model;

    public ModelResult(Context model) {
        this.model = model;
    }
}
