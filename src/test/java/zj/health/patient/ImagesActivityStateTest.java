/*
 * Checks that ImagesActivity rebuilds its pager and page counter from saved state after it is
 * re-created. It is started with two image URLs at position 1, and after recreate() it must still
 * show both pages with the title 2/2.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanrelor.resource.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.Wait;
import zj.health.patient.activitys.ImagesActivity;

/** The image viewer keeps its images and page across a re-creation (InstanceStateHelper, its X$$Icicle). */
@RunWith(RobolectricTestRunner.class)
public class ImagesActivityStateTest {

    @Test
    public void imagesAndPageSurviveRecreation() {
        // Starts the StubServer that the image URLs point at, unless it is already running in this
        // JVM.
        Wait.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagesActivity.class)
                .putExtra("urls", new String[]{"http://127.0.0.1:8765/files/home_banner_1.png",
                        "http://127.0.0.1:8765/files/home_banner_2.png"})
                .putExtra("position", 1);
        ActivityController<ImagesActivity> controller = Robolectric.buildActivity(ImagesActivity.class, intent).setup();

        // recreate() destroys the activity and builds a new instance from the saved instance
        // state, so the checks below run on the new instance.
        controller.recreate();

        ImagesActivity activity = controller.get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        // The title shows the one-based page number over the total, so position 1 of 2 reads 2/2.
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
    }
}
