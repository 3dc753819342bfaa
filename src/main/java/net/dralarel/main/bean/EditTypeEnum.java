/*
 * Four constants, NAME, JOB, COMPANY and DESC, with ordinals 0 to 3.
 */
package net.dralarel.main.bean;

/**
 * 我的资料编辑类型
 *
 */
public enum EditTypeEnum {
	NAME,
	JOB,
	COMPANY,
	DESC;
}
