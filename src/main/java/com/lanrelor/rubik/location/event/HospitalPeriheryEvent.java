package com.lanrelor.rubik.location.event;

import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;

import java.util.List;

/**
 * Holds either a result list with its flag, or an empty marker with a status; each constructor
 * leaves the other pair at its defaults.
 */
public class HospitalPeriheryEvent {
    public List<ListItemHospitalPeriheryModel> datas;
    public int flag;

    public boolean isEmpty;
    public int status;

    public HospitalPeriheryEvent(boolean is, int status) {
        this.isEmpty = is;
        this.status = status;
    }

    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
        this.datas = datas;
        this.flag = flag;
    }
}
