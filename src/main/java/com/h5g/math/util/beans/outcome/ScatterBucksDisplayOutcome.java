/*
 * Display-only outcome naming a symbol, its credit value and its reels. Positions are null, and
 * getWins excludes it from totals.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterBucksDisplayOutcome extends Outcome {

	private int symbol;
	private int reels[];

	public ScatterBucksDisplayOutcome(int symbol, long creditsValue, int reels[]) {
		super(creditsValue, null);
		this.symbol = symbol;
		this.reels = reels;
	}

}
