// Stand-in for the context engine system service (outside code): a bound service answering the
// visited-place (2000, 1003) and visited-area (17000, 16003) requests from the visits it holds.
package com.samsung.android.ce;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.samsung.android.ce.sdk.IContextEngineRequest;

import java.util.ArrayList;
import java.util.List;

public class ContextEngineSystemService extends Service {
    /** Place and area details, keyed by KEY_FVP_ID / KEY_VA_ID. */
    public static final List<Bundle> places = new ArrayList<>();
    public static final List<Bundle> areas = new ArrayList<>();
    /** Stays at a place or area: its id with KEY_TIMESTAMP, KEY_INGRESS_TIME and KEY_EGRESS_TIME. */
    public static final List<Bundle> placeRecords = new ArrayList<>();
    public static final List<Bundle> areaRecords = new ArrayList<>();

    private final IContextEngineRequest.Stub binder = new IContextEngineRequest.Stub() {
        @Override
        public Bundle request(Message message) {
            Bundle query = (Bundle) message.obj;
            Bundle reply = new Bundle();
            switch (message.what) {
                case 2000:
                    reply.putParcelableArrayList("KEY_VP_LIST", inRange(placeRecords, query));
                    break;
                case 1003:
                    reply.putParcelableArrayList("KEY_FVP_LIST", withId(places, "KEY_FVP_ID", query.getInt("KEY_FVP_ID")));
                    break;
                case 17000:
                    reply.putParcelableArrayList("KEY_VA_RECORD_LIST", inRange(areaRecords, query));
                    break;
                case 16003:
                    reply.putParcelableArrayList("KEY_VA_LIST", withId(areas, "KEY_VA_ID", query.getInt("KEY_VA_ID")));
                    break;
                default:
                    return null;
            }
            return reply;
        }
    };

    /** The stays that overlap the requested time range. */
    private static ArrayList<Bundle> inRange(List<Bundle> records, Bundle query) {
        long start = query.getLong("KEY_START_TIME");
        long end = query.getLong("KEY_END_TIME");
        ArrayList<Bundle> found = new ArrayList<>();
        synchronized (records) {
            for (Bundle record : records) {
                if (record.getLong("KEY_INGRESS_TIME") <= end && record.getLong("KEY_EGRESS_TIME") >= start) {
                    found.add(record);
                }
            }
        }
        return found;
    }

    private static ArrayList<Bundle> withId(List<Bundle> held, String key, int id) {
        ArrayList<Bundle> found = new ArrayList<>();
        synchronized (held) {
            for (Bundle bundle : held) {
                if (bundle.getInt(key) == id) {
                    found.add(bundle);
                }
            }
        }
        return found;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
