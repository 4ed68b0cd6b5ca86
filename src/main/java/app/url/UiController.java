package app.url;

/** The navigation UI's header and footer around the map (DecorationController.stop hides them). */
public class UiController {
    public boolean headerVisible;
    public boolean footerVisible;

    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
    }

    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }
}
