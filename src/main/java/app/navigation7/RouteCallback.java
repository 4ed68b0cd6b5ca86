/*
 * Declares one callback method that receives a LabelBase request.
 */
package app.navigation7;

public interface RouteCallback {

    void onRequest(LabelBase request);

}
