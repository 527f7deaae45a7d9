/*
 * Part of the back-end stand-in (see StubServer): the registration APIs. Departments, doctors and
 * schedules (each with its morning / afternoon slots, dated by "day" = days from today, GMT+8) come
 * from data/registration_*.json; settlements, bookings, payments and cancellations are kept in
 * memory for the run. Card numbers are taken as given.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class RegistrationApis {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final StubServer server;
    /** Settlement id (jiesuan_id) → the slot it holds and its amount. */
    private final Map<String, JSONObject> settlements = new HashMap<>();
    /** Booking id → the user whose session made it. */
    private final Map<String, JSONObject> owners = new HashMap<>();
    private int nextSettlement = 1;

    private RegistrationApis(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer s) {
        RegistrationApis r = new RegistrationApis(s);
        s.register("OrderDeptList", call -> call.page(r.departments(call, 1, 7)));
        s.register("RegistDeptList", call -> call.page(r.departments(call, 0, 0)));
        s.register("GH001001", call -> call.page(r.departments(call, 0, 0)));
        s.register("DocScheduleList", call -> call.page(r.schedules(call, 1, 7)));
        s.register("RegistDocScheduleList", call -> call.page(r.schedules(call, 0, 0)));
        s.register("OrderSurplusList", r::surplus);
        s.register("RegistSurplusList", r::surplus);
        s.register("RegistGuaHaoYJS", r::settle);
        s.register("RegistSure", r::registSure);
        s.register("OrderSure", r::orderSure);
        s.register("RegistPay", call -> r.pay(call.need("id")));
        s.register("OrderPay", call -> r.pay(call.need("id")));
        s.register("MenZhenPay", call -> r.payFee(call.need("jiesuan_id")));
        s.register("AllDetails", call -> copy(r.booking(call.need("id"))));
        s.register("RegistSureBackResult", call -> copy(r.booking(call.need("id"))).put("payType", call.num("payType")));
        s.register("RegistCancel", call -> r.cancel(call.need("id"), 0));
        s.register("OrderCancel", call -> r.cancel(call.need("id"), 1));
        s.register("AllList", r::history);
        s.register("JiaoHaoDept", r::queues);
        s.register("RegistNote", call -> new JSONObject().put("note", r.notices().optString("note"))
                .put("more", r.notices().optString("more")));
        s.register("RegistPayTip", call -> new JSONObject().put("msg", r.notices().getJSONObject("tips").optString(call.need("type"))));
        s.register("GH001002", r::dayDoctors);
        s.register("GH001005", r::daySchedules);
        s.register("GH001007", r::daySubmit);
        s.register("G002005", call -> call.page(r.filter(r.schedules(call, 1, 7), "doctorId", call.need("doctor_id"))));
        s.register("G002018", call -> call.page(r.filter(r.schedules(call, 1, 7), "clinicId", call.need("dept_id"))));
    }

    private JSONArray all(String name) {
        return server.array("registration_" + name);
    }

    private JSONObject notices() {
        return server.object("registration_notices");
    }

    private static JSONArray filter(JSONArray items, String key, String value) {
        return Call.where(items, key, value);
    }

    /** The date "day" days from today in GMT+8 (yyyy-MM-dd) and its weekday. */
    private static String[] date(int day) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        cal.add(Calendar.DATE, day);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(cal.getTimeZone());
        return new String[] {f.format(cal.getTime()), "周" + WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1]};
    }

    private static boolean inDays(JSONObject schedule, int from, int to) {
        int day = schedule.optInt("day");
        return day >= from && day <= to;
    }

    /** Whether the department is of the hospital branch (fydm) that the call asks for, if it asks. */
    private boolean inBranch(Call call, String clinicId) {
        JSONObject d = Call.find(all("departments"), "clinicId", clinicId);
        return !call.params.has("fydm") || d != null && call.str("fydm").equals(d.optString("fydm"));
    }

    /** Departments of the branch asked for that have a schedule in the day range. */
    private JSONArray departments(Call call, int from, int to) {
        JSONArray out = new JSONArray();
        JSONArray depts = all("departments");
        for (int i = 0; i < depts.length(); i++) {
            JSONObject d = depts.optJSONObject(i);
            JSONArray own = filter(all("schedules"), "clinicId", d.optString("clinicId"));
            for (int j = 0; j < own.length(); j++) {
                if (inDays(own.optJSONObject(j), from, to) && inBranch(call, d.optString("clinicId"))) {
                    out.put(d);
                    break;
                }
            }
        }
        return out;
    }

    private JSONObject doctor(String doctorId) {
        JSONObject d = Call.find(all("doctors"), "doctorId", doctorId);
        return d == null ? new JSONObject() : d;
    }

    private String clinicName(String clinicId) {
        JSONObject d = Call.find(all("departments"), "clinicId", clinicId);
        return d == null ? "" : d.optString("clinicName");
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** A booking that holds the slot and is not cancelled, or null. */
    private JSONObject taker(String hyid) {
        JSONArray bookings = filter(all("bookings"), "hyid", hyid);
        for (int i = 0; i < bookings.length(); i++) {
            if (!"已取消".equals(bookings.optJSONObject(i).optString("status"))) {
                return bookings.optJSONObject(i);
            }
        }
        return null;
    }

    /** The free slots of a schedule for period 1 (morning), 2 (afternoon), or 0 (both). */
    private JSONArray freeSlots(JSONObject schedule, int ampm) throws JSONException {
        JSONArray out = new JSONArray();
        String[] date = date(schedule.optInt("day"));
        for (int period = 1; period <= 2; period++) {
            JSONArray times = schedule.optJSONArray(period == 1 ? "am" : "pm");
            for (int i = 0; times != null && i < times.length() && (ampm == 0 || ampm == period); i++) {
                String hyid = schedule.optString("weekpbId") + "-" + period + "-" + (i + 1);
                if (taker(hyid) == null) {
                    out.put(new JSONObject().put("hyid", hyid).put("ampm", period).put("xh", i + 1)
                            .put("time", times.optString(i)).put("date", date[0])
                            .put("clinicId", schedule.optString("clinicId"))
                            .put("clinicName", clinicName(schedule.optString("clinicId")))
                            .put("ghlb", schedule.optString("ghlb"))
                            .put("ghlbmc", "1".equals(schedule.optString("ghlb")) ? "普通门诊" : "专家门诊")
                            .put("weekpbId", schedule.optString("weekpbId")).put("datepbId", schedule.optInt("day")));
                }
            }
        }
        return out;
    }

    private JSONObject scheduleJson(JSONObject s) throws JSONException {
        JSONObject doctor = doctor(s.optString("doctorId"));
        String[] date = date(s.optInt("day"));
        double zl = s.optDouble("zlFee", 0), add = s.optDouble("zladdFee", 0), reg = s.optDouble("registFee", 0);
        return new JSONObject().put("weekpbId", s.optString("weekpbId")).put("doctorId", s.optString("doctorId"))
                .put("doctorName", doctor.optString("doctorName")).put("doctorPosition", doctor.optString("doctorPosition"))
                .put("clinicId", s.optString("clinicId")).put("clinicName", clinicName(s.optString("clinicId")))
                .put("amNumber", s.optJSONArray("am").length()).put("amsyNumber", freeSlots(s, 1).length())
                .put("pmNumber", s.optJSONArray("pm").length()).put("pmsyNumber", freeSlots(s, 2).length())
                .put("zlFee", money(zl)).put("zladdFee", money(add)).put("registFee", money(reg))
                .put("fee", money(zl + add + reg)).put("ghlb", s.optString("ghlb")).put("date", date[0]).put("week", date[1])
                .put("times", halfDays(s));
    }

    /** The half-days of a schedule with free slots: their name and how many are free. */
    private JSONArray halfDays(JSONObject s) throws JSONException {
        JSONArray out = new JSONArray();
        for (int period = 1; period <= 2; period++) {
            int free = freeSlots(s, period).length();
            if (free > 0) {
                out.put(new JSONObject().put("clinic_time", period == 1 ? "上午" : "下午").put("source", free));
            }
        }
        return out;
    }

    /** Schedules in the day range, filtered by the fydm, clinicId, ghlb and doctorId given. */
    private JSONArray schedules(Call call, int from, int to) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray all = all("schedules");
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.optJSONObject(i);
            if (inDays(s, from, to) && inBranch(call, s.optString("clinicId")) && (!call.params.has("clinicId") || call.str("clinicId").equals(s.optString("clinicId")))
                    && (!call.params.has("ghlb") || call.str("ghlb").equals(s.optString("ghlb")))
                    && (!call.params.has("doctorId") || call.str("doctorId").equals(s.optString("doctorId")))) {
                out.put(scheduleJson(s));
            }
        }
        return out;
    }

    private JSONObject schedule(String weekpbId) throws ApiError {
        JSONObject s = Call.find(all("schedules"), "weekpbId", weekpbId);
        if (s == null) {
            throw new ApiError(404, "排班不存在");
        }
        return s;
    }

    private JSONObject surplus(Call call) throws ApiError, JSONException {
        JSONObject s = schedule(call.need("weekpbId"));
        if (!inDays(s, "RegistSurplusList".equals(call.api) ? 0 : 1, "RegistSurplusList".equals(call.api) ? 0 : 7)) {
            throw new ApiError(400, "该排班不在可挂号日期内");
        }
        return call.page(freeSlots(s, (int) call.num("ampm")));
    }

    /** The free slot with this id, with its schedule under "schedule"; else an error. */
    private JSONObject freeSlot(String hyid) throws ApiError, JSONException {
        String[] parts = hyid.split("-");
        if (parts.length == 3) {
            JSONObject s = schedule(parts[0]);
            JSONObject slot = Call.find(freeSlots(s, 0), "hyid", hyid);
            if (slot != null) {
                return slot.put("schedule", s);
            }
        }
        throw new ApiError(409, "该号源已被预约，请重新选择");
    }

    /** Same-day settlement: holds the slot under a new jiesuan_id with the amount due. */
    private JSONObject settle(Call call) throws ApiError, JSONException {
        JSONObject slot = freeSlot(call.need("hyid"));
        String id = "JS" + nextSettlement++;
        settlements.put(id, slot);
        return new JSONObject().put("jiesuan_id", id).put("feiyong_ze", scheduleJson(slot.getJSONObject("schedule")).optString("fee"));
    }

    private JSONObject book(Call call, JSONObject slot, int type, String status) throws ApiError, JSONException {
        JSONObject s = slot.getJSONObject("schedule");
        JSONObject sj = scheduleJson(s);
        JSONObject user = call.user();
        JSONArray bookings = all("bookings");
        int id = bookings.length() == 0 ? 1 : bookings.optJSONObject(bookings.length() - 1).optInt("id") + 1;
        JSONObject b = new JSONObject().put("id", id).put("ghid", "GH" + id).put("type", type)
                .put("cardNo", call.need("cardNo")).put("hyid", slot.optString("hyid"))
                .put("name", user == null ? "" : user.optString("name")).put("phone", user == null ? "" : user.optString("login_name"))
                .put("clinicName", sj.optString("clinicName")).put("doctorName", sj.optString("doctorName"))
                .put("position", "0".equals(s.optString("ghlb")) ? "专家" : "普通")
                .put("checkDT", slot.optString("date")).put("checkTime", slot.optString("time"))
                .put("ampm", slot.optInt("ampm") == 1 ? "上午" : "下午").put("orderNum", slot.optString("xh"))
                .put("qhmm", String.valueOf(100000 + id)).put("fee", sj.optString("fee")).put("chargeAll", sj.optString("fee"))
                .put("status", status).put("isOverdue", "0").put("isPayRefound", "").put("outTradeNo", "")
                .put("is_able_delete", "1").put("is_able_quhao", "1").put("from", "手机APP").put("fydm", call.str("fydm"));
        bookings.put(b);
        owners.put(String.valueOf(id), user);
        return copy(b);
    }

    private static JSONObject copy(JSONObject o) throws JSONException {
        return new JSONObject(o.toString());
    }

    private JSONObject registSure(Call call) throws ApiError, JSONException {
        JSONObject slot = settlements.remove(call.need("jiesuan_id"));
        if (slot == null) {
            throw new ApiError(404, "结算单不存在或已使用");
        }
        return book(call, freeSlot(slot.optString("hyid")), 0, "未支付");
    }

    private JSONObject orderSure(Call call) throws ApiError, JSONException {
        return book(call, freeSlot(call.need("hyid")), 1, "已预约");
    }

    private JSONObject booking(String id) throws ApiError {
        JSONObject b = Call.find(all("bookings"), "id", id);
        if (b == null) {
            throw new ApiError(404, "挂号记录不存在");
        }
        return b;
    }

    /** Starts a payment: an order string for the Alipay client; the record stays unpaid until paid. */
    private JSONObject pay(String id) throws ApiError, JSONException {
        JSONObject b = booking(id);
        if (!"未支付".equals(b.optString("status")) && !"已预约".equals(b.optString("status"))) {
            throw new ApiError(400, "该挂号当前状态不能支付: " + b.optString("status"));
        }
        b.put("outTradeNo", "T" + System.currentTimeMillis() + "-" + id);
        return new JSONObject().put("order_data", orderData(b.optString("outTradeNo"), "挂号费") + "&total_fee=\"" + b.optString("fee") + "\"");
    }

    /** Starts the payment of an unpaid outpatient fee (data/user_fees.json), by its id or its self-paid share's id. */
    private JSONObject payFee(String id) throws ApiError, JSONException {
        JSONArray fees = server.array("user_fees");
        for (int i = 0; i < fees.length(); i++) {
            JSONObject f = fees.getJSONObject(i);
            if ((id.equals(f.optString("id")) || id.equals(f.optString("selfPayId"))) && !f.optBoolean("paid")) {
                String fee = id.equals(f.optString("id")) ? f.optString("allFee") : f.optString("selfPayFee");
                return new JSONObject().put("order_data", orderData("MZ" + id, "门诊缴费") + "&total_fee=\"" + fee + "\"");
            }
        }
        throw new ApiError(404, "未找到待支付的费用");
    }

    private static String orderData(String tradeNo, String subject) {
        return "out_trade_no=\"" + tradeNo + "\"&subject=\"" + subject + "\"";
    }

    /** Cancels a same-day registration (type 0) or a booking (type 1) and frees its slot. */
    private JSONObject cancel(String id, int type) throws ApiError, JSONException {
        JSONObject b = booking(id);
        if (b.optInt("type") != type) {
            throw new ApiError(400, type == 0 ? "该记录不是当日挂号" : "该记录不是预约挂号");
        }
        if (!"0".equals(b.optString("is_able_delete", "1")) && !"已支付".equals(b.optString("status"))) {
            b.put("status", "已取消").put("is_able_delete", "0").put("is_able_quhao", "0");
            return new JSONObject();
        }
        throw new ApiError(400, "该记录不能取消");
    }

    /** The bookings of a card, or without a card number those made by the logged-in user. */
    private JSONObject history(Call call) throws ApiError, JSONException {
        JSONArray out = new JSONArray();
        JSONArray bookings = all("bookings");
        String cardNo = call.str("cardNo");
        JSONObject user = cardNo.isEmpty() ? call.needUser() : null;
        for (int i = bookings.length() - 1; i >= 0; i--) {
            JSONObject b = bookings.optJSONObject(i);
            if (cardNo.isEmpty() ? owners.get(b.optString("id")) == user : cardNo.equals(b.optString("cardNo"))) {
                out.put(b);
            }
        }
        return call.page(out);
    }

    /** Today's consulting rooms of the branch asked for and the number each has called. */
    private JSONObject queues(Call call) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray all = all("schedules");
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.optJSONObject(i);
            if (s.has("dqjh") && s.optInt("day") == 0 && inBranch(call, s.optString("clinicId"))) {
                out.put(new JSONObject().put("clinicName", clinicName(s.optString("clinicId")))
                        .put("doctorName", doctor(s.optString("doctorId")).optString("doctorName")).put("dqjh", s.optString("dqjh")));
            }
        }
        return call.page(out);
    }

    /** Same-day chain: the doctors with a schedule today in a department. */
    private JSONObject dayDoctors(Call call) throws ApiError, JSONException {
        String dept = call.need("dept_id");
        JSONArray out = new JSONArray();
        JSONArray all = filter(all("schedules"), "clinicId", dept);
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.optJSONObject(i);
            if (s.optInt("day") == 0 && !s.optString("doctorId").isEmpty()) {
                out.put(new JSONObject().put("dept_code", dept).put("dept_name", clinicName(dept))
                        .put("doctor_no", s.optString("doctorId")).put("doctor", doctor(s.optString("doctorId")).optString("doctorName")));
            }
        }
        return call.page(out);
    }

    /** Same-day chain: a doctor's periods today (schedule_id = weekpbId-period). */
    private JSONObject daySchedules(Call call) throws ApiError, JSONException {
        JSONArray out = new JSONArray();
        JSONArray all = filter(filter(all("schedules"), "doctorId", call.need("doctor_id")), "clinicId", call.need("clinic_id"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.optJSONObject(i);
            JSONObject sj = scheduleJson(s);
            for (int period = 1; period <= 2 && s.optInt("day") == 0; period++) {
                int remain = freeSlots(s, period).length();
                out.put(new JSONObject().put("schedule_id", s.optString("weekpbId") + "-" + period)
                        .put("dept_code", s.optString("clinicId")).put("dept_name", sj.optString("clinicName"))
                        .put("doctor_no", s.optString("doctorId")).put("doctor", sj.optString("doctorName"))
                        .put("charge_register", sj.optString("registFee")).put("charge_treatment", sj.optString("zlFee"))
                        .put("charge_register_all", sj.optString("fee")).put("clinic_date", sj.optString("date"))
                        .put("remain", remain).put("time_desc", period == 1 ? "上午" : "下午")
                        .put("stop_Flag", remain > 0 ? "0" : "1").put("clinic_type", sj.optString("ghlb")));
            }
        }
        return call.page(out);
    }

    /** Same-day chain: registers the card on the first free slot of the schedule period. */
    private JSONObject daySubmit(Call call) throws ApiError, JSONException {
        String[] parts = call.need("schedule_id").split("-");
        JSONArray free = parts.length == 2 ? freeSlots(schedule(parts[0]), Integer.parseInt(parts[1])) : new JSONArray();
        if (free.length() == 0) {
            throw new ApiError(409, "该时段已无号源");
        }
        call.params.put("cardNo", call.need("tread_card"));
        return book(call, freeSlot(free.getJSONObject(0).optString("hyid")), 0, "未支付");
    }
}
