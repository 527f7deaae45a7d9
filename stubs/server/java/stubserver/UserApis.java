/*
 * Part of the back-end stand-in (see StubServer): the user centre's API names (login, register,
 * password, profile, treatment cards, outpatient and in-hospital fees, feedback), answered from
 * data/user_*.json and kept in memory. Passwords are stored and compared in the form the app sends
 * (AesUtils.encryptPass). The SMS gateway and the picture captcha can't be had: a code that would be
 * texted, or drawn into the captcha picture, is logged and left in this JVM's outbox, the system
 * property "stub.sms.<phone>" / "stub.captcha.<id>".
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Registers handlers that keep all their state in memory. Captcha and SMS codes live in maps local
 * to register: a captcha is dropped on its first check, whether or not it matches, while an SMS
 * code is dropped only once it matches. Signing up, password changes and card binding or unbinding
 * add to, edit or remove from the arrays that s.array returns. Feedback is only collected, never
 * read back.
 */
public final class UserApis {
    private static final Random RANDOM = new Random();

    private UserApis() {
    }

    public static void register(StubServer s) {
        Map<String, String> captchas = new HashMap<>();
        int[] captchaCount = {0};
        Map<String, String> smsCodes = new HashMap<>();
        JSONArray feedback = new JSONArray();

        s.register("U001020", call -> {
            String id = Integer.toString(++captchaCount[0]);
            captchas.put(id, outbox("captcha." + id, 4));
            return new JSONObject().put("id", id).put("url", "http://127.0.0.1:8765/files/user_captcha.png?id=" + id);
        });
        s.register("U001016", call -> {
            String phone = call.need("phone");
            String code = captchas.remove(call.str("captcha_id"));
            if (code == null || !code.equalsIgnoreCase(call.str("captcha"))) {
                throw new ApiError(400, "图片验证码错误");
            }
            boolean known = userByName(s, phone) != null;
            if ("0".equals(call.str("type")) && known) {
                throw new ApiError(400, "该手机号已注册");
            }
            if ("1".equals(call.str("type")) && !known) {
                throw new ApiError(400, "该手机号未注册");
            }
            smsCodes.put("user." + phone, outbox("sms." + phone, 6));
            return null;
        });
        s.register("U001021", call -> {
            String phone = call.need("phone");
            smsCodes.put("card." + phone, outbox("sms." + phone, 6));
            return null;
        });
        s.register("U001002", call -> {
            String phone = call.need("phone");
            checkSms(smsCodes, "user." + phone, call.str("valid"));
            if (userByName(s, phone) != null) {
                throw new ApiError(400, "该手机号已注册");
            }
            JSONArray users = s.array("user_users");
            users.put(new JSONObject().put("user_id", users.length() + 1).put("login_name", phone)
                    .put("password", call.need("password")).put("name", "").put("sex", "").put("id_card", "")
                    .put("treate_card", "").put("address", phone).put("member_id", "M" + (users.length() + 1))
                    .put("doctor_code", call.str("doctor_code")));
            return null;
        });
        s.register("U001015", call -> {
            String phone = call.need("phone");
            checkSms(smsCodes, "user." + phone, call.str("valid"));
            JSONObject user = userByName(s, phone);
            if (user == null) {
                throw new ApiError(400, "该手机号未注册");
            }
            user.put("password", call.need("password"));
            return null;
        });
        s.register("U001004", call -> {
            if (userByName(s, call.need("phone")) == null) {
                throw new ApiError(400, "该手机号未注册");
            }
            return null;
        });
        s.register("U001003", call -> {
            JSONObject user = userByName(s, call.need("login_name"));
            if (user == null || !user.optString("password").equals(call.str("password"))) {
                throw new ApiError(400, "用户名或密码错误");
            }
            JSONObject shown = new JSONObject(user, new String[]{"user_id", "login_name", "name", "sex", "id_card",
                    "treate_card", "address", "member_id"});
            return new JSONObject().put("S", s.login(user)).put("user", shown);
        });
        s.register("U001005", call -> {
            JSONObject user = call.needUser();
            if (!user.optString("password").equals(call.str("old_psw"))) {
                throw new ApiError(400, "原密码错误");
            }
            user.put("password", call.need("new_psw"));
            s.logout(call.session);
            return null;
        });
        s.register("U001006", call -> {
            JSONObject user = call.needUser();
            user.put("name", call.need("name")).put("treate_card", call.str("treate_card"))
                    .put("id_card", call.need("id_card")).put("sex", call.str("sex")).put("address", call.str("address"));
            return null;
        });
        s.register("U001007", call -> {
            JSONObject user = call.needUser();
            return new JSONObject().put("user", new JSONObject().put("id", user.optInt("user_id"))
                    .put("login_name", user.optString("login_name")).put("real_name", user.optString("name"))
                    .put("moblie", user.optString("address")).put("sex", user.optString("sex"))
                    .put("id_card", user.optString("id_card")).put("treate_card", user.optString("treate_card"))
                    .put("address", user.optString("address")));
        });

        // treatment cards
        s.register("U001018", call -> {
            int userId = call.needUser().optInt("user_id");
            return new JSONObject().put("list", Call.where(s.array("user_cards"), "user_id", userId));
        });
        s.register("BasePatientQuery", call -> {
            checkSms(smsCodes, "card." + call.need("phone"), call.str("vaild"));
            JSONArray found = Call.where(Call.where(s.array("user_patients"), "patName", call.need("name")),
                    "idCard", call.need("cardNo"));
            return call.page(Call.where(found, "phone", call.str("phone")));
        });
        s.register("U001017", call -> {
            JSONObject user = call.needUser();
            JSONObject patient = Call.find(s.array("user_patients"), "patientId", call.str("patientId"));
            if (!call.str("cardNo").isEmpty()) {
                patient = Call.find(s.array("user_patients"), "cardNo", call.str("cardNo"));
            }
            if (patient == null || !patient.optString("patName").equals(call.str("name"))
                    || !patient.optString("idCard").equals(call.str("idCard"))) {
                throw new ApiError(400, "未找到该就诊卡");
            }
            bind(s, user, patient, call.str("phone"));
            return null;
        });
        s.register("U001008", call -> {
            JSONObject user = call.needUser();
            JSONObject patient = Call.find(s.array("user_patients"), "cardNo", call.need("card_no"));
            if (patient == null || !patient.optString("patName").equals(call.str("patient_name"))
                    || !patient.optString("idCard").equalsIgnoreCase(call.str("id_card"))) {
                throw new ApiError(400, "就诊卡信息不符");
            }
            bind(s, user, patient, call.str("phone"));
            return null;
        });
        s.register("U001019", call -> {
            int userId = call.needUser().optInt("user_id");
            JSONArray cards = s.array("user_cards");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                if (card.optString("id").equals(call.str("id")) && card.optInt("user_id") == userId) {
                    cards.remove(i);
                    return null;
                }
            }
            throw new ApiError(404, "就诊卡不存在");
        });

        // outpatient fees of a card
        s.register("MenZhenPayList", call -> feeList(s, call, true));
        s.register("MenZhenFYMX", call -> feeList(s, call, false));
        s.register("MenZhenPayDetails", call -> feeDetail(s, call.need("cardNo"), call.need("id")));
        s.register("MenZhenDetail", call -> feeDetail(s, call.need("fyid"), call.need("date_id")));
        s.register("MenZhenPayBackResult", call -> {
            JSONObject fee = null;
            for (Object o : items(Call.where(s.array("user_fees"), "cardNo", call.need("cardNo")))) {
                JSONObject f = (JSONObject) o;
                if (call.str("jiesuan_id").equals(f.optString("id")) || call.str("jiesuan_id").equals(f.optString("selfPayId"))) {
                    fee = f;
                }
            }
            if (fee == null) {
                throw new ApiError(404, "未找到该费用");
            }
            return feeDetail(s, fee.optString("cardNo"), fee.optString("id")).put("jiesuan_id", call.str("jiesuan_id"));
        });

        // in-hospital fees
        s.register("ZY001009", call -> {
            for (Object o : items(s.array("user_inpatient"))) {
                JSONObject stay = (JSONObject) o;
                if (stay.optString("InPatientID").equals(call.need("patient_id").trim())
                        && stay.optString("PatName").equals(call.need("patient_name").trim())) {
                    return new JSONObject(stay, new String[]{"InRecordID", "InHospitalDT", "InPatientID", "PatName",
                            "InDeptName", "TotalCost"});
                }
            }
            throw new ApiError(404, "未查询到住院记录");
        });
        s.register("ZY001010", call -> {
            JSONArray list = new JSONArray();
            for (Object o : items(charges(s, call.need("RecordID")))) {
                JSONObject c = (JSONObject) o;
                list.put(new JSONObject(c, new String[]{"ChargeCode", "ChargeName", "TotalMoeny", "SelfPayTotal",
                        "InsurePayTotal"}).put("RecordID", call.str("RecordID")));
            }
            return call.page(list);
        });
        s.register("ZY001011", call -> {
            JSONObject charge = Call.find(charges(s, call.need("RecordID")), "ChargeCode", call.need("ChargeCode"));
            if (charge == null) {
                throw new ApiError(404, "未找到该费用类别");
            }
            JSONArray list = new JSONArray();
            for (Object o : items(charge.getJSONArray("items"))) {
                list.put(new JSONObject(o.toString()).put("ChargeCode", charge.optString("ChargeCode"))
                        .put("ChargeName", charge.optString("ChargeName")));
            }
            return call.page(list);
        });

        s.register("Z011001", call -> {
            feedback.put(new JSONObject().put("content", call.need("content")).put("contact_way", call.str("contact_way")));
            return null;
        });
    }

    private static java.util.List<Object> items(JSONArray array) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.opt(i));
        }
        return out;
    }

    /** A random code of the given length, "sent" by leaving it in the outbox. */
    private static String outbox(String key, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(RANDOM.nextInt(10));
        }
        System.setProperty("stub." + key, code.toString());
        System.out.println("stand-in " + key + ": " + code);
        return code.toString();
    }

    private static void checkSms(Map<String, String> codes, String key, String given) throws ApiError {
        if (given.isEmpty() || !given.equals(codes.get(key))) {
            throw new ApiError(400, "短信验证码错误");
        }
        codes.remove(key);
    }

    private static JSONObject userByName(StubServer s, String loginName) {
        return Call.find(s.array("user_users"), "login_name", loginName);
    }

    private static void bind(StubServer s, JSONObject user, JSONObject patient, String phone) throws ApiError, JSONException {
        JSONArray cards = s.array("user_cards");
        int userId = user.optInt("user_id");
        JSONArray own = Call.where(cards, "user_id", userId);
        if (Call.find(own, "cardNo", patient.optString("cardNo")) != null) {
            throw new ApiError(400, "该就诊卡已绑定");
        }
        if (own.length() >= 4) {
            throw new ApiError(400, "最多只能绑定4张就诊卡");
        }
        int id = 0;
        for (Object o : items(cards)) {
            id = Math.max(id, Integer.parseInt(((JSONObject) o).optString("id")));
        }
        JSONObject card = new JSONObject(patient, new String[]{"cardNo", "idCard", "patientId", "hisbr_xx", "card_type"});
        cards.put(card.put("id", Integer.toString(id + 1)).put("user_id", userId).put("name", patient.optString("patName"))
                .put("phone", phone.isEmpty() ? patient.optString("phone") : phone));
    }

    private static JSONObject feeList(StubServer s, Call call, boolean paid) throws ApiError, JSONException {
        JSONArray list = new JSONArray();
        for (Object o : items(Call.where(s.array("user_fees"), "cardNo", call.need("cardNo")))) {
            JSONObject fee = (JSONObject) o;
            if (fee.optBoolean("paid") == paid) {
                list.put(new JSONObject(fee, new String[]{"id", "name", "cardNo", "kaidan_rq", "allFee", "type",
                        "payType", "payTime", "tradeNo"}));
            }
        }
        return new JSONObject().put("list", list);
    }

    private static JSONObject feeDetail(StubServer s, String cardNo, String id) throws ApiError, JSONException {
        JSONObject fee = Call.find(Call.where(s.array("user_fees"), "cardNo", cardNo), "id", id);
        if (fee == null) {
            throw new ApiError(404, "未找到该费用");
        }
        JSONObject detail = new JSONObject(fee, new String[]{"id", "name", "cardNo", "allFee", "payType", "selfPayId",
                "selfPayFee", "insuranceFee"});
        return detail.put("list", fee.getJSONArray("items")).put("status", fee.optBoolean("paid") ? "已支付" : "未支付")
                .put("outTradeNo", fee.optString("tradeNo")).put("payDate", fee.optString("payTime"));
    }

    private static JSONArray charges(StubServer s, String recordId) throws ApiError {
        JSONObject stay = Call.find(s.array("user_inpatient"), "InRecordID", recordId);
        if (stay == null) {
            throw new ApiError(404, "未查询到住院记录");
        }
        return stay.optJSONArray("charges");
    }
}
