/*
 * Holds one item of a typical assay, copying twenty-three string fields from a JSON object: the
 * first nine come from English keys for sample, result, units, reference limits and sort order,
 * the rest from abbreviated keys for codes, names, range and remarks. PhysicalAssayModel builds
 * its item list from these.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

/**
 * 典型化验 项目Mode
 */
public class PhysicalAssayItemMode {
	// 标本ID
	public String sampleId;
	// 标本
	public String sampleName;
	// 检验报告结果
	public String result;
	// 结果备注
	public String status;
	// 结果单位
	public String units;
	// 参考下限
	public String lowerLimit;
	// 参考上限
	public String upperLimit;
	// 结果描述
	public String examineDesc;
	// 项目排序
	public String itemSort;
	// 医疗服务代码
	public String specimenCode;
	// 化验ID
	public String assayId;
	// 项目编码
	public String itemCode;
	// 实验项目名称
	public String itemName;
	// 实验反回结果
	public String resultType;
	// 度量单位
	public String measureUnit;
	// 参考范围
	public String referenceRange;
	// 实验指标
	public String indicator;
	// 显示顺序
	public String displayOrder;
	// 实验代码
	public String experimentCode;
	// 实验方法名称
	public String methodName;
	// 标本类别代码
	public String specimenTypeCode;
	// 标本类别名称
	public String specimenTypeName;
	// 备注信息
	public String remark;

	public PhysicalAssayItemMode() {

	}

	public PhysicalAssayItemMode(JSONObject object) {
		if (null != object) {
			this.sampleId = object.optString("sample_id");
			this.sampleName = object.optString("sample_name");
			this.result = object.optString("result");
			this.status = object.optString("status");
			this.units = object.optString("units");
			// Reference limits are kept as raw strings next to referenceRange from cankao_fw;
			// nothing here checks that result lies between them.
			this.lowerLimit = object.optString("lower_limit");
			this.upperLimit = object.optString("upper_limit");
			this.examineDesc = object.optString("examine_desc");
			// itemSort and later displayOrder are strings, so ordering by them as text puts "10"
			// before "2" unless a caller parses them.
			this.itemSort = object.optString("item_sort");

			// From here the keys follow a second naming scheme; each maps onto its own field, and
			// a missing one leaves an empty string.
			this.specimenCode = object.optString("yiliao_dm");
			this.assayId = object.optString("jianhyan_id");
			this.itemCode = object.optString("shiyan_xmbm");
			this.itemName = object.optString("shiyan_xmmc");
			this.resultType = object.optString("shiyan_jgdx");
			this.measureUnit = object.optString("danwei");
			this.referenceRange = object.optString("cankao_fw");
			// 实验指标
			this.indicator = object.optString("shiyan_zb");
			// 显示顺序
			this.displayOrder = object.optString("xianshi_sx");
			// 实验代码
			this.experimentCode = object.optString("shiyan_dm");
			// 实验方法名称
			this.methodName = object.optString("shiyan_ffmc");
			// 标本类别代码
			this.specimenTypeCode = object.optString("biaoben_lbdm");
			//标本类别名称
			this.specimenTypeName = object.optString("biaoben_lbmc");
			//备注信息
			this.remark = object.optString("beizu_xx");
			this.remark = object.optString("beizu_xx");
		}
	}
}
