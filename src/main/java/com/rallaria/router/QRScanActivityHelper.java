/*
 * Request for the qr_scan route, which carries no extra values.
 */
package com.rallaria.router;

public class QRScanActivityHelper extends ActivityHelper{
	public QRScanActivityHelper() {
		super("qr_scan");
	}
}
