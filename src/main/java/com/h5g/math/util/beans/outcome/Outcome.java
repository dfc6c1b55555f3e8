/*
 * Base outcome: a credit value and the window cells it covers as {reel, row} pairs. The value is
 * settable, so outcomes created at zero credits can be priced after creation.
 */
package com.h5g.math.util.beans.outcome;

public class Outcome {

	private long creditsValue;
	private int positions[][];

	public Outcome(long creditsValue, int positions[][]) {
		this.creditsValue = creditsValue;
		this.positions = positions;
	}

	public long getCreditsValue() {
		return creditsValue;
	}

	public void setCreditsValue(long creditsValue) {
		this.creditsValue = creditsValue;
	}

	public int[][] getPositions() {
		return positions;
	}

}
