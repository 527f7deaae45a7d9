/*
 * Part of the back-end stand-in (see StubServer): the ask-a-doctor APIs (departments, doctors,
 * doctor detail), answered from data/doctor_*.json. A doctor's schedules (DocScheduleList) are the
 * registration stand-in's (RegistrationApis); clinicId and doctorId here match its data.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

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
            String clinic = call.str("clinicName");
            if (doctor == null || !clinic.isEmpty() && !clinic.equals(doctor.optString("clinicName"))) {
                throw new ApiError(404, "医生不存在");
            }
            return new JSONObject().put("doctor", doctor);
        });
    }
}
