package com.samsung.android.security;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;

/**
 * Stand-in for the device's pass-storage service (SemPassStorageManager of the platform). It keeps
 * a real folder under the app's files dir and a key file inside it; the result codes are those the
 * device API uses: 0 success, -1 storage does not exist, -3 key can't be retrieved, -7 files can't
 * be deleted, -9 storage can't be prepared.
 */
public class SemPassStorageManager {
    private static SemPassStorageManager instance;

    private final File root;
    private final File key;
    private boolean unlocked;

    private SemPassStorageManager(File root) {
        this.root = root;
        this.key = new File(root, ".key");
    }

    /** Null while no application is running, as on a device without the service. */
    public static synchronized SemPassStorageManager getInstance() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return null;
        }
        File root = new File(app.getFilesDir(), "pass_storage");
        if (instance == null || !instance.root.equals(root)) {
            instance = new SemPassStorageManager(root);
        }
        return instance;
    }

    public synchronized int create() {
        root.mkdirs();
        try {
            if (!key.exists() && !key.createNewFile()) {
                return -10;
            }
        } catch (java.io.IOException e) {
            return -9;
        }
        return root.isDirectory() ? 0 : -9;
    }

    public synchronized int unlock() {
        if (!root.isDirectory()) {
            return -1;
        }
        if (!key.isFile()) {
            return -3;
        }
        unlocked = true;
        return 0;
    }

    public synchronized int release() {
        if (!root.exists()) {
            return -1;
        }
        unlocked = false;
        return delete(root) ? 0 : -7;
    }

    /** The storage folder, or null before create. */
    public synchronized String getPath() {
        return root.isDirectory() ? root.getPath() : null;
    }

    public synchronized boolean isUnlocked() {
        return unlocked && root.isDirectory();
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
