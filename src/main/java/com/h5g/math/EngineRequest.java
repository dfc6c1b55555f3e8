/*
 * Holds one spin request: the bet, plus an optional gaffe of forced stop rows.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Bet;

public class EngineRequest {

	private Bet bet;
	private int gaffe[][];

	public Bet getBet() {
		return bet;
	}

	public int[][] getGaffe() {
		return gaffe;
	}

}
