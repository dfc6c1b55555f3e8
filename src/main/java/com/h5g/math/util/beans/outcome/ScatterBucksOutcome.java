package com.h5g.math.util.beans.outcome;

/* A scatter bucks symbol paid the value shown over its reel. */
public class ScatterBucksOutcome extends ScatterOutcome {

	public ScatterBucksOutcome(int reel, int row) {
		super(new int[][] { { reel, row } }, 0);
	}

}
