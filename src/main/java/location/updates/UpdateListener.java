/*
 * Callback that receives an UpdateEvent through onUpdate.
 */
package location.updates;

import location.events.UpdateEvent;

public interface UpdateListener {

    void onUpdate(UpdateEvent event);

}
