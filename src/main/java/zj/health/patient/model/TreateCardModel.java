/*
 * Carries one patient card record, built from a server JSON object or from a Parcel, and written
 * back to a Parcel in the same field order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TreateCardModel implements Parcelable{
	public String id;
	public int user_id;
	public String name;
	public String phone;
	public String patient_id;
	public String treat_card;// 就诊卡号
	public String id_card;
	public String id_card_xs;
	public String card_type;
	public String address;
	public String hospital_id;
	public String sex;
	public String mzhm;// 为医保卡
	public String hospital;
	public String defaultFlag;
	public String card_no;
	public String card_value;
	public String is_virtual;
	public String pid;// 掌健通卡
	public String card;
	public String brxz;//病人性质
	
	public TreateCardModel(JSONObject job) {
		if (job != null) {
			id = job.optString("id");
			// optInt yields 0 when user_id is missing or not numeric, and each optString yields an
			// empty string for a missing key.
			user_id = job.optInt("user_id");
			name = job.optString("name");
			phone = job.optString("phone");
			// patient_id takes the first key present among care_card, card and patient_id. A JSON
			// with both care_card and card uses care_card.
			if(job.has("care_card")){
				patient_id = job.optString("care_card");
			}else if(job.has("card")){
				patient_id = job.optString("card");
			}else
			patient_id = job.optString("patient_id");
			treat_card = job.optString("treat_card");
			id_card = job.optString("id_card");
			id_card_xs = job.optString("id_card_xs");
			card_type = job.optString("card_type");
			address = job.optString("address");
			hospital_id = job.optString("hospital_id");
			sex = job.optString("sex");
			mzhm = job.optString("mzhm");
			hospital = job.optString("hospital");
			// Read from the key "default", which cannot be a Java field name.
			defaultFlag = job.optString("default");
			card_no = job.optString("card_no");
			card_value = job.optString("card_value");
			is_virtual = job.optString("is_virtual");
			// pid and card always copy the patient_id key, so they differ from the patient_id
			// field when care_card or card was present.
			pid = job.optString("patient_id");
			card = job.optString("patient_id");
			brxz = job.optString("brxz");
		}
	}


	/**
	 * Leaves every string null and user_id 0.
	 */
	public TreateCardModel(){
		
	}
	
	/**
	 * Reads the 21 fields in the order writeToParcel writes them. A new field must go at the same
	 * position in both, or every later field is misread.
	 */
	public TreateCardModel(Parcel in) {
		id = in.readString();
		user_id = in.readInt();
		name = in.readString();
		phone = in.readString();
		patient_id = in.readString();
		treat_card = in.readString();// 就诊卡号
		id_card = in.readString();
		id_card_xs = in.readString();
		card_type = in.readString();
		address = in.readString();
		hospital_id = in.readString();
		sex = in.readString();
		mzhm = in.readString();// 为医保卡
		hospital = in.readString();
		defaultFlag = in.readString();
		card_no = in.readString();
		card_value = in.readString();
		is_virtual = in.readString();
		pid = in.readString();// 掌健通卡
		card = in.readString();
		brxz=in.readString();
	}

	/**
	 * Used by Android to rebuild a card, or an array of cards, from a Parcel.
	 */
	public final static Parcelable.Creator<TreateCardModel> CREATOR = new Creator<TreateCardModel>() {
		@Override
		public TreateCardModel createFromParcel(Parcel in) {
			return new TreateCardModel(in);
		}

		@Override
		public TreateCardModel[] newArray(int size) {
			return new TreateCardModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int arg1) {
		out.writeString(id);
		out.writeInt(user_id);
		out.writeString(name);
		out.writeString(phone);
		out.writeString(patient_id);
		out.writeString(treat_card);
		out.writeString(id_card);
		out.writeString(id_card_xs);
		out.writeString(card_type);
		out.writeString(address);
		out.writeString(hospital_id);
		out.writeString(sex);
		out.writeString(mzhm);
		out.writeString(hospital);
		out.writeString(defaultFlag);
		out.writeString(card_no);
		out.writeString(card_value);
		out.writeString(is_virtual);
		out.writeString(pid);
		out.writeString(card);
		out.writeString(brxz);
	}

}
