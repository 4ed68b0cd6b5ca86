/*
 * GuidanceListener told the previous and new index on an index change.
 */
package app.guidance;

public interface StepListener extends GuidanceListener {
  void onIndexChanged(int fromIndex, int toIndex);
}
