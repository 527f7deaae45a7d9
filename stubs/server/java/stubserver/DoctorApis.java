/*
 * Part of the back-end stand-in (see StubServer): the ask-a-doctor APIs (departments, doctors,
 * doctor detail, a doctor's schedules), answered from data/doctor_*.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class DoctorApis {
    private DoctorApis() {
    }

    public static void register(StubServer s) {
        s.register("Z007002", call -> call.page(Call.where(s.array("doctor_departs"), "hospital_id", call.need("hospital_id"))));
        s.register("Z003006", call -> call.page(Call.where(s.array("doctor_list"), "faculty_id", call.need("faculty_id"))));
        s.register("Z003003", call -> {
            JSONArray doctors = Call.where(s.array("doctor_list"), "hospital_id", call.need("hospital_id"));
            return call.page(MedicineApis.named(doctors, call.str("keyword")));
        });
        s.register("FindOrderDeptNob", call -> {
            JSONObject doctor = Call.find(s.array("doctor_list"), "id", call.num("id"));
            if (doctor == null) {
                throw new ApiError(404, "医生不存在");
            }
            return new JSONObject().put("doctor", doctor);
        });
        s.register("DocScheduleList", call -> {
            // a clinic's schedules of one kind (ghlb), of one doctor when doctorId is given, dated
            // from "day" days after today (GMT+8)
            JSONArray all = Call.where(Call.where(s.array("doctor_schedules"), "clinicId", call.need("clinicId")),
                    "ghlb", call.need("ghlb"));
            String doctorId = call.str("doctorId");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            TimeZone zone = TimeZone.getTimeZone("GMT+8:00");
            format.setTimeZone(zone);
            JSONArray list = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject schedule = new JSONObject(all.getJSONObject(i).toString());
                if (doctorId.isEmpty() || doctorId.equals(schedule.optString("doctorId"))) {
                    Calendar day = Calendar.getInstance(zone);
                    day.add(Calendar.DATE, schedule.optInt("day"));
                    list.put(schedule.put("date", format.format(day.getTime())));
                }
            }
            return call.page(list);
        });
    }
}
