/*
 * Declares one callback that takes an int id and a String result.
 */
package com.quabetor.detailallchannels;

public interface TokenListener {
	void onTaskCompleteString(int id, String result);

}
