/*
 * Carries one product trace record as a plain bean: string identifiers and details for one
 * barcode's processing, an integer mode, a timestamp and an operator name. Each field is reached
 * through a getter and setter pair that stores and returns values exactly as given, with no
 * checks, so nulls and empty strings pass through unchanged.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Swagger reads the ApiModel and ApiModelProperty labels to describe this class and its fields in
 * generated API documentation.
 */
@ApiModel(value = "中控产品")
public class ZkProduct extends TrackableEntity implements Serializable {
	@ApiModelProperty(value = "输入条码")
	private String drBar;// 输入条码

	@ApiModelProperty(value = "产品名称")
	private String plName;// 产品名称

	@ApiModelProperty(value = "ERP编码")
	private String ERPNo;// ERP编码

	@ApiModelProperty(value = "工单号")
	private String billNo;// 工单号

	@ApiModelProperty(value = "工艺路线")
	private String route;// 工艺路线

	@ApiModelProperty(value = "Bom版本")
	private String bom;// bom版本

	@ApiModelProperty(value = "批次号")
	private String dmBatch;// 批次号

	@ApiModelProperty(value = "软件信息")
	private String svInfo;// 软件信息

	@ApiModelProperty(value = "硬件信息")
	private String hvInfo;// 硬件信息

	@ApiModelProperty(value = "包装箱号")
	private String boxItem;// 包装箱号

	@ApiModelProperty(value = "工序")
	private String wpName;// 工序

	@ApiModelProperty(value = "结果")
	private String wpdResult;// 结果

	/**
	 * Boxed Integer, so an unset mode is null and unboxing it to int throws NullPointerException.
	 */
	@ApiModelProperty(value = "模式")
	private Integer type;// 类型

	/**
	 * The getter hands back this same Date instance and the setter keeps the caller's, so mutating
	 * either side alters this record.
	 */
	@ApiModelProperty(value = "时间")
	private Date createTime;// 操作时间

	@ApiModelProperty(value = "操作人员")
	private String userName;

	public String getDrBar() {
		return drBar;
	}

	public void setDrBar(String drBar) {
		this.drBar = drBar;
	}

	public String getPlName() {
		return plName;
	}

	public void setPlName(String plName) {
		this.plName = plName;
	}

	public String getERPNo() {
		return ERPNo;
	}

	/**
	 * The parameter is spelled eRPNo, so the bare ERPNo on the left is the field. getERPNo keeps
	 * the bean property name ERPNo because its first two letters are capitals.
	 */
	public void setERPNo(String eRPNo) {
		ERPNo = eRPNo;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getBom() {
		return bom;
	}

	public void setBom(String bom) {
		this.bom = bom;
	}

	public String getDmBatch() {
		return dmBatch;
	}

	public void setDmBatch(String dmBatch) {
		this.dmBatch = dmBatch;
	}

	public String getSvInfo() {
		return svInfo;
	}

	public void setSvInfo(String svInfo) {
		this.svInfo = svInfo;
	}

	public String getHvInfo() {
		return hvInfo;
	}

	public void setHvInfo(String hvInfo) {
		this.hvInfo = hvInfo;
	}

	public String getBoxItem() {
		return boxItem;
	}

	public void setBoxItem(String boxItem) {
		this.boxItem = boxItem;
	}

	public String getWpName() {
		return wpName;
	}

	public void setWpName(String wpName) {
		this.wpName = wpName;
	}

	public String getWpdResult() {
		return wpdResult;
	}

	public void setWpdResult(String wpdResult) {
		this.wpdResult = wpdResult;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
