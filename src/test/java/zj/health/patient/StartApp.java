/*
 * Boots HomeActivity under Robolectric against the StubServer and waits until the banner pager has
 * an adapter. It then prints the application class, the screen class, each banner's page title and
 * every visible TextView with text in the window. It asserts nothing, so it can fail only through
 * a timeout in Wait.until.
 */
package zj.health.patient;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.zjskq.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;
import zj.health.patient.activitys.HomeActivity;

/**
 * The README's start command: starts the back-end stand-in, boots the app under Robolectric from
 * its manifest (the Application, then the launcher screen) and prints what the home screen shows.
 * Run with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Wait.server();
        // visible() makes the activity's window visible, so the decor view walked below is
        // attached and laid out.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        AutoLoopViewPager pager = home.findViewById(R.id.pager);
        // The banners arrive as an answer handled on the main thread, so the adapter stays null
        // until then. Wait.until idles the main looper between checks and fails after 10 seconds.
        Wait.until("the home banners", () -> pager.getAdapter() != null);
        StringBuilder out = new StringBuilder();
        out.append("Application: ").append(RuntimeEnvironment.getApplication().getClass().getName()).append('\n');
        out.append("Screen: ").append(home.getClass().getName()).append('\n');
        out.append("Banners:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each page title is printed in brackets; for example, two banners titled A and B give
            // " [A] [B]".
            out.append(" [").append(pager.getAdapter().getPageTitle(i)).append(']');
        }
        out.append('\n');
        print(home.getWindow().getDecorView(), out, "  ");
        System.out.println(out);
    }

    /**
     * Walks the view tree depth-first and prints one line per TextView that has text. Every depth
     * uses the same indent, so the output is a flat list.
     */
    private static void print(View view, StringBuilder out, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The resource entry name is looked up only for views that have an id; views without
            // one print an empty name.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id)
                    .append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, indent);
            }
        }
    }
}
