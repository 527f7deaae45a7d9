package com.lanrelor.rubik.medicine.event;

public class MedicineEvent {
	/**
	 * 1.点击父标题与标题之间的传递
	 * 2.点击二级目录的时直接跳转界面传递参数
	 * 3.二级目录界面标识flag
	 */
	public long class_id;//父标题id
	public long relation_id;//二级标题id
	public String name;//标题名
	public int flag;//标识
}
