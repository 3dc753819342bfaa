package net.dralarel.main.bean;

/**
 * OrderTypeEnum.java 订单列表类型
 * 
 */
public enum OrderTypeEnum {
	/** 全部订单 **/
	ALL,
	/** 已评论订单 **/
	COMMENT,
	/** 未评论订单 **/
	WAIT
}
