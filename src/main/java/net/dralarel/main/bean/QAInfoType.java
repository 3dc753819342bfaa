package net.dralarel.main.bean;

/**
 * QAInfoType.java 问答
 * 
 */
public enum QAInfoType {
	/** 回答 **/
	ANSWER,
	/**
	 * Declared after ANSWER, so COMMENT has ordinal 1 and sorts last.
	 */
	COMMENT
}
