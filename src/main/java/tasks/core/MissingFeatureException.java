/*
 * Unchecked exception that keeps the absent common.Feature and reports "Missing " followed by
 * String.valueOf of it, so a null feature yields "Missing null".
 */
package tasks.core;

public final class MissingFeatureException extends UnsupportedOperationException {

   public final common.Feature feature;

   public MissingFeatureException(common.Feature feature) {
      this.feature = feature;
   }

   @Override
   public final String getMessage() {
      String s = "Missing ";
      return s.concat(String.valueOf(feature));
   }
}
