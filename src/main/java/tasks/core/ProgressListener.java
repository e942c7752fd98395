/*
 * Callback pair: onProgress receives an integer progress value and onDone signals completion.
 */
package tasks.core;

public interface ProgressListener {

   void onProgress(int progress);

   void onDone();
}
