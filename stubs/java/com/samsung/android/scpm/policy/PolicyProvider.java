// Stand-in for the platform policy manager's content provider (outside the app): registration, status, last error and policy files by key, from files it holds.
package com.samsung.android.scpm.policy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the platform policy manager's content provider (authority
 * com.samsung.android.scpm.policy), which is outside the app. call() serves "register" (package
 * in the extras, gives a token), "getStatus" and "getLastError" (package as the argument); replies
 * carry "result" (1 success, 2 failure), "rcode" and "rmsg". openFile serves the policy file whose
 * key is the path, from the files this provider holds (putPolicy).
 */
public final class PolicyProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.scpm.policy";
    /** rcode of a package that has not registered. */
    public static final int RCODE_NOT_REGISTERED = 80100000;
    public static final int RCODE_NO_POLICY = 80200000;

    private final Map<String, String> tokens = new HashMap<>();
    private Bundle lastError = reply(1, 0, "");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        switch (method) {
            case "register": {
                String packageName = extras != null ? extras.getString("packageName") : null;
                if (packageName == null) {
                    return error(2, 90000000, "no package name");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(packageName, token);
                Bundle bundle = reply(1, 0, "registered");
                bundle.putString("token", token);
                return bundle;
            }
            case "getStatus":
                return tokens.containsKey(arg) ? reply(1, 0, "") : error(2, RCODE_NOT_REGISTERED, "not registered");
            case "getLastError":
                return lastError;
            default:
                return error(2, 90000000, "unknown method " + method);
        }
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = policyFile(uri.getLastPathSegment());
        if (!file.exists()) {
            error(2, RCODE_NO_POLICY, "no policy for " + uri.getLastPathSegment());
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Stores the policy file served for key, as the server would deliver it. */
    public synchronized void putPolicy(String key, String content) throws IOException {
        File file = policyFile(key);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private File policyFile(String key) {
        return new File(new File(getContext().getFilesDir(), "policy_manager"), key);
    }

    private static Bundle reply(int result, int rcode, String rmsg) {
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        bundle.putInt("rcode", rcode);
        bundle.putString("rmsg", rmsg);
        return bundle;
    }

    private Bundle error(int result, int rcode, String rmsg) {
        lastError = reply(result, rcode, rmsg);
        return lastError;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
