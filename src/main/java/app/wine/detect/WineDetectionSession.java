/*
 * Shared one-argument lambda that opens a session on the given wine detector for the
 * wine-detection use case, with DatabaseCallback.instance as the callback, then returns Unit.
 */
package app.wine.detect;

import com.samsung.android.vexfwk.sdk.winedetector.VexFwkWineDetector;
import com.samsung.android.vexfwk.session.VexFwkUsecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class  WineDetectionSession extends Lambda implements Function1 {
   public static final WineDetectionSession instance = new WineDetectionSession(1);

   public WineDetectionSession(int arity) {
       super(arity);
   }

   @Override
   public final Object invoke(Object target) {
      // The argument must be a detector; any other type throws ClassCastException.
      VexFwkWineDetector detector = (VexFwkWineDetector)target;
      detector.createSession(VexFwkUsecase.WINE_DETECTION, DatabaseCallback.instance);
      return Unit.INSTANCE;
   }
}
