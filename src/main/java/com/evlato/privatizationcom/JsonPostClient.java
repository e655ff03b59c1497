/*
 * Sends a JSON object as a UTF-8 request body and parses the whole reply as a single JSON object.
 */
package com.evlato.privatizationcom;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class JsonPostClient {

	public static JSONObject SendHttpPost(String url, JSONObject body) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		// Turning on output makes HttpURLConnection send POST instead of its default GET.
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json");
		OutputStream out = con.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		// The \A delimiter makes Scanner return the entire stream as one token, so an empty reply
		// makes next() throw NoSuchElementException.
		return new JSONObject(new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next());
	}
}
