/*
 * Request for the ACTIVITY_QRSCAN_MACHINE route, which carries no extra values.
 */
package com.rallaria.router;

public class QRScanMachineActivityHelper extends ActivityHelper{
	public QRScanMachineActivityHelper() {
		super("ACTIVITY_QRSCAN_MACHINE");
	}
}
