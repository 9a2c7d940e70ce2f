/*
 * Holds one row of a daily production report: produced, passed and failed counts, together with
 * the product, batch, process step, station, barcode and time they belong to. Like the product
 * bean, it is plain storage behind getter and setter pairs with no derived values. The three
 * counts are not reconciled here, so whoever fills them decides how they relate.
 */
package com.lorvetro.entity;

import com.lorvetro.common.framework.domain.TrackableEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "中控产品生产日报")
public class ZkProductReport extends TrackableEntity implements Serializable {

	/**
	 * The counts are boxed Integers and start as null, so callers that sum them must handle null
	 * first.
	 */
	@ApiModelProperty(value = "生产数量")
	private Integer productCount;// 生产数量

	@ApiModelProperty(value = "合格数量")
	private Integer count;// 合格数量

	@ApiModelProperty(value = "不合格数量")
	private Integer countNoPass;// 不合格数量

	/**
	 * The product id is a String while the process id wpId is an Integer, so comparing keys across
	 * the two needs a conversion.
	 */
	@ApiModelProperty(value = "产品ID")
	private String plId;

	@ApiModelProperty(value = "生产批次")
	private String wpdBatch;

	@ApiModelProperty(value = "工序ID")
	private Integer wpId;

	@ApiModelProperty(value = "工艺名称")
	private String wpName;

	@ApiModelProperty(value = "工艺顺序")
	private Integer pwpOrder;

	@ApiModelProperty(value = "产品名称")
	private String plName;

	@ApiModelProperty(value = "产品型号")
	private String plClientNumber;

	@ApiModelProperty(value = "产品批次记录")
	private String dmBatch;
	
	@ApiModelProperty(value = "条码")
	private String wpdBar;
	
	@ApiModelProperty(value = "工作站名称")
	private String mName;

	@ApiModelProperty(value = "创建时间")
	private Date createTime;

	
	
	public String getWpdBar() {
		return wpdBar;
	}

	public void setWpdBar(String wpdBar) {
		this.wpdBar = wpdBar;
	}

	/**
	 * A lowercase m after get keeps the JavaBeans property name mName; renaming the method to
	 * getMName would make the property MName.
	 */
	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Stores the caller's Date instance directly, so later changes to it show up in this report.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getProductCount() {
		return productCount;
	}

	public void setProductCount(Integer productCount) {
		this.productCount = productCount;
	}

	public Integer getCountNoPass() {
		return countNoPass;
	}

	public void setCountNoPass(Integer countNoPass) {
		this.countNoPass = countNoPass;
	}

	public String getDmBatch() {
		return dmBatch;
	}

	public void setDmBatch(String dmBatch) {
		this.dmBatch = dmBatch;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getPlId() {
		return plId;
	}

	public void setPlId(String plId) {
		this.plId = plId;
	}

	public String getWpdBatch() {
		return wpdBatch;
	}

	public void setWpdBatch(String wpdBatch) {
		this.wpdBatch = wpdBatch;
	}

	public Integer getWpId() {
		return wpId;
	}

	public void setWpId(Integer wpId) {
		this.wpId = wpId;
	}

	public Integer getPwpOrder() {
		return pwpOrder;
	}

	public void setPwpOrder(Integer pwpOrder) {
		this.pwpOrder = pwpOrder;
	}

	public String getPlName() {
		return plName;
	}

	public void setPlName(String plName) {
		this.plName = plName;
	}

	public String getPlClientNumber() {
		return plClientNumber;
	}

	public void setPlClientNumber(String plClientNumber) {
		this.plClientNumber = plClientNumber;
	}

	public String getWpName() {
		return wpName;
	}

	public void setWpName(String wpName) {
		this.wpName = wpName;
	}

}
