/*
 * Three payment types whose ordinals follow declaration order, LOCAL 0 to ORDERID 2.
 */
package net.dralarel.main.bean;

/**
 * PayTypeEnum.java
 * 
 */
public enum PayTypeEnum {
	LOCAL, COURSE,ORDERID;
}
