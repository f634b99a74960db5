/*
 * Builds the scan-choose helper, which carries one machine hard number String.
 */
package com.rallaria.router;

public class ScanChooseMachineTypeActivityHelper extends ActivityHelper {

    public ScanChooseMachineTypeActivityHelper() {
        super("ACTIVITY_SCAN_CHOOSE_MACHINETYPE");
    }

    /**
     * Returns this so it can chain after the factory call.
     */
    public ScanChooseMachineTypeActivityHelper withMachineHardNumber(String machineHardNumber) {
        put("machineHardNumber", machineHardNumber);
        return this;
    }
}
