/*
 * Endpoint URLs, each formed by appending a path to the one shared server base.
 */
package com.evlato.privatizationcom;

public class JsonLinks {

	public static final String server = "http://localhost:8089/";
	public static final String getVideo = server + "getVideo";
}
