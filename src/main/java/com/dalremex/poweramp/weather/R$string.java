/*
 * Holds integer resource ids for two string resources, exposed as static fields.
 */
package com.dalremex.poweramp.weather;

public final class R$string {
	public static int url_prefix = 2131952220;
	public static int weather_api = 2131952225;

	private R$string() {
	}
}
