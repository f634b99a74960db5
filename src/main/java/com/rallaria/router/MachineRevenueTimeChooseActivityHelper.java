/*
 * Request for ACTIVITY_MACHINEREVENUETIMECHOOSE that carries startDate and endDate as strings.
 * Each setter stores one value under the key of the same name and returns this.
 */
package com.rallaria.router;

public class MachineRevenueTimeChooseActivityHelper extends ActivityHelper{
	public MachineRevenueTimeChooseActivityHelper() {
		super("ACTIVITY_MACHINEREVENUETIMECHOOSE");
	}
    public MachineRevenueTimeChooseActivityHelper withStartDate(String startDate){
		put("startDate", startDate);
		return this;
	}
    public MachineRevenueTimeChooseActivityHelper withEndDate(String endDate){
		put("endDate", endDate);
		return this;
	}
}
