/*
 * Single callback that receives a common.ResultInfo once a result is available.
 */
package tasks.core;

public interface ResultListener {

   public void onResult(common.ResultInfo result);
}
