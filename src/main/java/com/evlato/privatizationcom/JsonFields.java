/*
 * Key names for JSON fields and intent extras; each constant's value is its own name, and the test
 * uses them as intent extra keys.
 */
package com.evlato.privatizationcom;

public class JsonFields {

	public static final String menu_name = "menu_name";
	public static final String menuId = "menuId";
	public static final String app_id = "app_id";
	public static final String description = "description";
	public static final String videourl = "videourl";
}
