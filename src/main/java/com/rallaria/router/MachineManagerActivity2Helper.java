/*
 * Request for the ACTIVITY_MACHINE_MANAGER2 route, which carries no extra values.
 */
package com.rallaria.router;

public class MachineManagerActivity2Helper extends ActivityHelper{
	public MachineManagerActivity2Helper() {
		super("ACTIVITY_MACHINE_MANAGER2");
	}
}
