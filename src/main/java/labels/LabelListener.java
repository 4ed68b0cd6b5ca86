/*
 * Callback interface that receives a CollectionUtils2 value through accept.
 */
package labels;

import collect.CollectionUtils2;

public interface LabelListener {
    void accept(CollectionUtils2 collectionUtils2);
}
