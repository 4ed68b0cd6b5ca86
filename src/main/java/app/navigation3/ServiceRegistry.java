/*
 * Holds one shared instance of each converter that NavigationStateUpdater passes as a
 * TaggedMetric's third argument. Implementations supply handlers through createHandler.
 */
package app.navigation3;

import app.core3.PriorityFactory;
import app.geo.steps.NavigationSignalHub;
import app.map7.UriFileUtils;
import app.signature.SignatureChecker;
import app.support.AppHelper;

public interface ServiceRegistry {
   UriFileUtils nullFactory = new UriFileUtils();
   NavigationSignalHub listenerFactory = new NavigationSignalHub();
   AppHelper stateFactory = new AppHelper();
   SignatureChecker pointFactory = new SignatureChecker();
   PriorityFactory priorityFactory = new PriorityFactory(2);

   Handler2 createHandler();
}
