/*
 * Called with a RepeatedBuilder when labels update.
 */
package map.render;

import labels.RepeatedBuilder;

public interface LabelListener {

	void onLabelUpdate(RepeatedBuilder builder);
}
