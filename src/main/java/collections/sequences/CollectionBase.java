/*
 * Empty abstract link in the class hierarchy through which subclasses inherit from SharedUtils.
 */
package collections.sequences;

import app.moments.textutil.SharedUtils;

public abstract class CollectionBase extends SharedUtils {
}
