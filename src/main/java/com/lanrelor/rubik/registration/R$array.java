/*
 * Five named int constants, each a compile-time constant whose upper sixteen bits are 0x7f08,
 * ascending in declared order.
 */
package com.lanrelor.rubik.registration;

public final class R$array {
	public static final int country_codes = 0x7f080002;
	public static final int preferences_front_light_options = 0x7f080008;
	public static final int preferences_front_light_values = 0x7f080009;
	public static final int register_weeks = 0x7f08000a;
	public static final int schedule_period = 0x7f08000b;
}
