/*
 * Outcome for scatter cells that awards free spins. It starts at zero credits.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterOutcome extends Outcome {

	private int spinsWon;

	public ScatterOutcome(int positions[][], int spinsWon) {
		super(0, positions);
		this.spinsWon = spinsWon;
	}

	public int getSpinsWon() {
		return spinsWon;
	}

}
