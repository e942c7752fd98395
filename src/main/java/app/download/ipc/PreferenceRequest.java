package app.download.ipc;

import android.os.IInterface;

/**
 * The download service's binder interface, implemented by DownloadServiceProxy.
 */
public interface PreferenceRequest extends IInterface {
}
