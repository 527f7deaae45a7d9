/*
 * Hosts a ListFloorFacultyFragment for one floor and picks the layout and header title from a type
 * flag. On first creation the floor id, type and keyword come from intent extras. After recreation
 * they come back from the saved bundle through Icepick, and onSaveInstanceState writes them out
 * again.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class FloorListActivity extends BaseFragmentActivity {

    long floorId;

    String keyword;
    
    int type;

    private ListFloorFacultyFragment floorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Intent extras are read only on first creation; a restored bundle takes over so that a
        // recreated instance keeps its values.
        if (savedInstanceState == null) {
        	type = getIntent().getIntExtra("type", 0);
            floorId = getIntent().getLongExtra("", 0);
            keyword = getIntent().getStringExtra("keywrod");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        
        // Type 0, which FloorListActivity3 sends, uses the plain list layout and shows the keyword
        // as the title. Any other type uses the search layout and a fixed search title. Both
        // layouts must contain list_container, because the fragment is placed there.
        if (type== 0) {
        	setContentView(R.layout.layout_list_fragment); 
        	addFloorFragment();
        }else {
        	setContentView(R.layout.layout_search_list_fragment); 
        	addFloorFragment();
        }
        
        if (type== 0) {
        	HeaderView view=new HeaderView(this);
        	view.setTitle(keyword);
        }else {
        	HeaderView view=new HeaderView(this);
        	view.setTitle(R.string.hospital_search_title);
        }
        
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

   

    /**
     * Uses replace rather than add, so the container holds a single floor fragment even after
     * recreation.
     */
    private void addFloorFragment() {
        floorFragment = ListFloorFacultyFragment.newInstance(floorId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, floorFragment).commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
