package com.h5g.math.util.beans.outcome;

/* The bucks value shown over reels; its credits are only shown, not won. */
public class ScatterBucksDisplayOutcome extends Outcome {

	private int symbol;
	private int reels[];

	public ScatterBucksDisplayOutcome(int symbol, long creditsValue, int reels[]) {
		super(creditsValue, null);
		this.symbol = symbol;
		this.reels = reels;
	}

}
