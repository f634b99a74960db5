/*
 * Request for ACTIVITY_MACHINEREVENUEDETAIL that carries machineId as an int and startDate,
 * endDate and machineTitle as strings. Each setter stores one value under a key spelled like its
 * parameter and returns this, so calls chain.
 */
package com.rallaria.router;

public class MachineRevenueDetailActivityHelper extends ActivityHelper{
	public MachineRevenueDetailActivityHelper() {
		super("ACTIVITY_MACHINEREVENUEDETAIL");
	}
    public MachineRevenueDetailActivityHelper withMachineId(int machineId){
		put("machineId", machineId);
		return this;
	}
    public MachineRevenueDetailActivityHelper withStartDate(String startDate){
		put("startDate", startDate);
		return this;
	}
    public MachineRevenueDetailActivityHelper withEndDate(String endDate){
		put("endDate", endDate);
		return this;
	}
    public MachineRevenueDetailActivityHelper withMachineTitle(String machineTitle){
		put("machineTitle", machineTitle);
		return this;
	}
}
