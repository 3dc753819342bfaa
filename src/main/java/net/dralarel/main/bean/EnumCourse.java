/*
 * Six constants, VIP through COLLECT, with ordinals 0 to 5 in declaration order.
 */
package net.dralarel.main.bean;

public enum EnumCourse {
	VIP,
	LOCAL,
	DVD,
	WAIT,
	ALL,
	COLLECT;
}
