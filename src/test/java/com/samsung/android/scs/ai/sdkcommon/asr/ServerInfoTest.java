/*
 * Checks that a ServerInfo written to a Parcel and read back through CREATOR equals the original,
 * has the same hash and keeps its endpoint. It also checks that two infos differing only in
 * endpoint are not equal.
 */
package com.samsung.android.scs.ai.sdkcommon.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerInfoTest {
    @Test
    public void serverInfoSurvivesAParcelAndComparesByEndpoint() {
        ServerInfo info = new ServerInfo(ServerFeature.DICTATION, "ko-KR", "https://asr.example.com/v1", true);
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            // Rewinds so the read starts at the first written byte.
            parcel.setDataPosition(0);
            ServerInfo copy = ServerInfo.CREATOR.createFromParcel(parcel);

            assertEquals(info, copy);
            assertEquals(info.hashCode(), copy.hashCode());
            assertEquals("https://asr.example.com/v1", copy.getEndpoint());
        } finally {
            // Recycled in finally so the parcel is returned even when an assertion fails.
            parcel.recycle();
        }
        assertNotEquals(info, new ServerInfo(ServerFeature.DICTATION, "ko-KR", "https://asr.example.com/v2", true));
    }
}
