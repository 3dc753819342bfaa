/*
 * Three entry kinds, each keeping a display label in its public name field.
 */
package net.dralarel.main.bean;

public enum AnswerType {
	ASK("提问"),ANSWER("回答提问"),COMMENT("评论答案");
	
	public String name;
	AnswerType(String name) {
		this.name = name;
	}
	

}
