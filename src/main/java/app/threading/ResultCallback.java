/*
 * Receives one result as an integer code with a serializable payload.
 */
package app.threading;

import java.io.Serializable;

public interface ResultCallback {
    void onResult(int code, Serializable payload);
}
