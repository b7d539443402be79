// Stand-in for the ad SDK's AdError: no ad service is reached here.
package com.facebook.ads;

public class AdError {
	private final int errorCode;

	public AdError(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
