/*
 * Marks a single bucks cell at {reel, row}. It awards no spins and starts at zero credits.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterBucksOutcome extends ScatterOutcome {

	public ScatterBucksOutcome(int reel, int row) {
		super(new int[][] { { reel, row } }, 0);
	}

}
