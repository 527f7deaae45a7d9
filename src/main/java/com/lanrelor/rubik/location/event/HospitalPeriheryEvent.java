/*
 * Carries either a list of nearby-place items with a flag, or an empty-list status with a code;
 * each constructor fills only its own pair of fields.
 */
package com.lanrelor.rubik.location.event;

import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;

import java.util.List;

public class HospitalPeriheryEvent {
    public List<ListItemHospitalPeriheryModel> list;
    public int type;

    public boolean listEmpty;
    public int what;

    /**
     * Leaves list null and type 0.
     */
    public HospitalPeriheryEvent(boolean is, int status) {
        this.listEmpty = is;
        this.what = status;
    }

    /**
     * Leaves listEmpty false and what 0.
     */
    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
        this.list = datas;
        this.type = flag;
    }
}
