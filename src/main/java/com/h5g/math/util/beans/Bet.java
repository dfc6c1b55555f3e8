/*
 * Bet read from JSON. The multiplier is returned widened to long for credit arithmetic.
 */
package com.h5g.math.util.beans;

public class Bet {

	private int multiplier;

	public long getMultiplierAsLong() {
		return multiplier;
	}

}
