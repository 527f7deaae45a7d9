/*
 * Full-screen image pager. A list of image URLs, a start position and an optional title arrive as
 * intent extras. A PhotosViewPagerAdapter shows the images in a HackyViewPager, and the header
 * tracks the current page as "n/total". A single image with a non-empty title shows that title
 * instead.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.resource.R;
import com.pelvofen.widget.HackyViewPager;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.PhotosViewPagerAdapter;

public class ImagesActivity extends BaseActivity{

	HeaderView headerView;
	HackyViewPager viewPager;
	
	int position;
	String[] mUrls;
	int count;
	String title;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_images);
		ViewFinder.inject(this);
		
		// Intent extras are read only on first creation; after recreation the saved bundle is
		// handed to InstanceStateHelper instead.
		if (savedInstanceState == null) {
			mUrls = getIntent().getStringArrayExtra("urls");
			position = getIntent().getIntExtra("position", 0);
			title = getIntent().getStringExtra("title");
    	} else {
			InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }

		viewPager = (HackyViewPager)findViewById(R.id.pager);
		headerView = new HeaderView(this);
		viewPager.setAdapter(new PhotosViewPagerAdapter(this,mUrls));
		viewPager.setCurrentItem(position);
		
		count = mUrls == null ? 0 :mUrls.length;
		if(count == 1 && title != null && !"".equals(title)){
			headerView.setTitle(title);
		}else{
			// Pages are shown 1-based: three URLs opened at position 1 give "2/3".
			headerView.setTitle((position+1)+"/"+count);
		}
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override public void onPageSelected(int position) {
				CrashTrail.getInstance().onPageSelectedEnter(position, ImagesActivity.class);
				// Page changes always switch to the counter format, even where a title was shown
				// at start.
				headerView.setTitle((position+1)+"/"+count);
			}
			
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override public void onPageScrollStateChanged(int state) {}
		});
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
