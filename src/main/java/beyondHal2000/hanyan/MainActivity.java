package beyondHal2000.hanyan;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: hosts the app's screens. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
