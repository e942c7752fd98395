/*
 * Records a successful moment build under event NBE0012, carrying the content variation, a
 * category string and an optional clustering type. Equality and hashing use all three fields,
 * while the log form keeps only the category's length instead of its text.
 */
package analytics.salog;


import kotlin.jvm.internal.Intrinsics;
import app.appsearch.model.ContentCategory;

import app.token.TokenUtils;

import cluster.ClusterType;

public final class MomentSuccessSALogData extends SALogData {
  private final ContentCategory variation;
  private final String category;
  /**
   * May be null: hashCode counts it as 0, and equals compares it by reference.
   */
  private final ClusterType clusteringType;

  public MomentSuccessSALogData(ContentCategory contentCategory, String category, ClusterType clusterType) {
    super(EventId.NBE0012, null);
    this.variation = contentCategory;
    this.category = category;
    this.clusteringType = clusterType;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MomentSuccessSALogData(variation=");
    sb.append(this.variation);
    sb.append(", category=");
    sb.append(this.category);
    sb.append(", clusteringType=");
    sb.append(this.clusteringType);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Starts from the variation's hash times 31 and folds category in through
    // TokenUtils.hashCombine. A null clusteringType then adds 0.
    int hashCombine = TokenUtils.hashCombine(this.variation.hashCode() * 31, 31, this.category);
    ClusterType clusterType = this.clusteringType;
    return hashCombine + (clusterType == null ? 0 : clusterType.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MomentSuccessSALogData)) {
      return false;
    }
    MomentSuccessSALogData other = (MomentSuccessSALogData) obj;
    // Variation and clustering type are compared by reference, while category goes through the
    // null-safe Intrinsics.areEqual.
    if (this.variation != other.variation) {
      return false;
    }
    if (!Intrinsics.areEqual(this.category, other.category)) {
      return false;
    }
    return this.clusteringType == other.clusteringType;
  }

  @Override
  public String toStringForLog() {
    StringBuilder sb = new StringBuilder();
    sb.append("variation(");
    sb.append(this.variation);
    sb.append("), ");
    sb.append("category");
    sb.append('(');
    sb.append("length:");
    // Only the length is logged, so the category text never reaches this string; for example, a
    // 6-character category shows as category(length:6). Category must be non-null here, or
    // length() throws.
    sb.append(this.category.length());
    sb.append(')');
    sb.append(", ");
    sb.append("clusteringType");
    sb.append('(');
    sb.append(this.clusteringType);
    sb.append(')');
    return sb.toString();
  }

  public final ContentCategory getVariation() {
    return this.variation;
  }

  public final String getCategory() {
    return this.category;
  }

  public final ClusterType getClusteringType() {
    return this.clusteringType;
  }
}
