/*
 * Accepts a Context when constructed but keeps no state and offers no methods.
 */
package com.evlato.privatizationcom;

import android.content.Context;

public class ConnectionDetector {

	public ConnectionDetector(Context context) {
	}
}
