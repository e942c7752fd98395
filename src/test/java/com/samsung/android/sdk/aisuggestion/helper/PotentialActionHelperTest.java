/*
 * Round-trips a broadcast Intent through PotentialActionHelper's URI form. The URI is recognised
 * as a broadcast action, carries the receiver permission, and converts back to an intent with the
 * same action, package and extra. An empty permission parses as null, and a bare intent URI
 * converts to null.
 */
package com.samsung.android.sdk.aisuggestion.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PotentialActionHelperTest {
    @Test
    public void broadcastUriRoundTrips() {
        // The extra holds #, ; and &, which appear as separators in URI strings, so getting it
        // back unchanged shows the URI form keeps them intact.
        Intent intent = new Intent("a.b.ACTION").setPackage("a.b").putExtra("k", "v#;&");
        String uri = PotentialActionHelper.toBroadcastActionUri(intent, "a.b.PERM");
        assertTrue(PotentialActionHelper.isBroadcastActionUri(uri));
        assertEquals("a.b.PERM", PotentialActionHelper.parseReceiverPermission(uri));
        Intent back = PotentialActionHelper.toBroadcastIntent(uri);
        assertEquals("a.b.ACTION", back.getAction());
        assertEquals("a.b", back.getPackage());
        assertEquals("v#;&", back.getStringExtra("k"));
        // With an empty permission string, parseReceiverPermission returns null rather than an
        // empty string.
        assertNull(PotentialActionHelper.parseReceiverPermission(PotentialActionHelper.toBroadcastActionUri(intent, "")));
        // A bare intent URI with no action or package is not turned into a broadcast intent.
        assertNull(PotentialActionHelper.toBroadcastIntent("intent:#Intent;end"));
    }
}
