/*
 * Request for network_config, which the initializer maps to NetworkConfirgActivity, with no extra
 * values.
 */
package com.rallaria.router;

public class NetworkConfirgActivityHelper extends ActivityHelper{
	public NetworkConfirgActivityHelper() {
		super("network_config");
	}
}
