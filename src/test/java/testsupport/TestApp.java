package testsupport;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;

/**
 * Test-only Application used while com.lanrelor.rubik.AppContext is still out of the build (it
 * names the home screen, which opens every area's screens): the same start, hospital 641, and a
 * plain Activity as home. robolectric.properties names it; it goes once the app's own one builds.
 */
public class TestApp extends com.lanrelor.resource.AppContext {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.id(641L);
    }

    @Override
    public Class<? extends Activity> home() {
        return Activity.class;
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return Activity.class;
    }
}
