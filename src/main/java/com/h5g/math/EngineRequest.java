package com.h5g.math;

import com.h5g.math.util.beans.Bet;

public class EngineRequest {

	private Bet bet;
	/* Row 0 the base stops, row n + 1 the stops of free spin n; null for a random spin. */
	private int gaffe[][];

	public Bet getBet() {
		return bet;
	}

	public int[][] getGaffe() {
		return gaffe;
	}

}
