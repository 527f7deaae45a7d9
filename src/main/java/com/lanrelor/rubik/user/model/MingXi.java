/*
 * Holds one charge line of a fee detail, read from a JSON object in which some fields may arrive
 * under alternative keys.
 */
package com.lanrelor.rubik.user.model;

import java.io.Serializable;

import org.json.JSONObject;

public class MingXi implements Serializable {

	public String mingxi_xh;
	public String fee;
	public String xiangmu_mc;
	public String xiangmugl_mc;
	public String xiangmu_dw;
	public String danjia;
	public String shuliang;
	public String kaidanks_mc;
	public String kaidan_rq;
	public String mxid;
	 
	public MingXi() {
		super();
	}

	public MingXi(JSONObject obj) {
		super();
		this.mingxi_xh = obj.optString("mingxi_xh");
		this.fee = obj.optString("fee");
		this.xiangmu_mc = obj.optString("xiangmu_mc");
		this.xiangmugl_mc = obj.optString("xiangmugl_mc");
		// A missing key falls back to the fixed unit 体位, but a present key is taken as it is, even
		// when empty.
		if (obj.has("xiangmu_dw")) {
			this.xiangmu_dw = obj.optString("xiangmu_dw");
		}else {
			this.xiangmu_dw = "体位";
		}
		this.danjia = obj.optString("danjia");
		// When present, price overrides danjia, as num does shuliang below and iteamName does
		// xiangmu_mc; {"danjia":"5","price":"6"} yields danjia 6.
		if (obj.has("price")) {
			this.danjia = obj.optString("price");
		}
		this.shuliang = obj.optString("shuliang");
		if(obj.has("num")){
			this.shuliang = obj.optString("num");
		}
		this.kaidanks_mc = obj.optString("kaidanks_mc");
		this.kaidan_rq = obj.optString("kaidan_rq");
		this.mxid = obj.optString("mxid");

		if (obj.has("iteamName")) {
			this.xiangmu_mc = obj.optString("iteamName");
		}
	}

}
