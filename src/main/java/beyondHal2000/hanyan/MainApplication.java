package beyondHal2000.hanyan;

import android.app.Application;

/** The app's Application: the process-wide start that Android creates from the manifest. */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        camera.AppContext.context = getApplicationContext();
    }
}
