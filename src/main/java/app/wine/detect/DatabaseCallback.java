package app.wine.detect;

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest;
import com.samsung.android.vexfwk.session.VexFwkStreamType;
import com.samsung.android.vexfwk.session.VexFwkStreamUsage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Session layout of wine detection: the image comes in on stream 0 and the result is read from
 * the result metadata (KEY_WINE_INFO), so there is no output stream.
 */
public final class DatabaseCallback extends Lambda implements Function1 {
   public static final DatabaseCallback instance = new DatabaseCallback(1);

   public DatabaseCallback(int arity) {
       super(arity);
   }

   @Override
   public final Object invoke(Object target) {
      VexFwkSessionConfigRequest.Builder builder = (VexFwkSessionConfigRequest.Builder)target;
      builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE);
      return Unit.INSTANCE;
   }
}
