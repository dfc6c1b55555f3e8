/*
 * Chooses reel stops, either at random or forced by the gaffe. Gaffe row 0 sets the base stops and
 * row n+1 sets free spin n, each taken modulo its strip length.
 */
package com.h5g.math.util.logic;

import java.util.Random;

public class ReelStops {

	public static int[] randomStops(Random rng, int numberOfReels, byte reelStrips[][]) {
		int stops[] = new int[numberOfReels];
		for (int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(reelStrips[reel].length);
		}
		return stops;
	}

	public static int[] gaffeBaseStops(int gaffe[][], byte reelStrips[][]) {
		// The reel count comes from the gaffe row's length, not from the engine.
		int stops[] = new int[gaffe[0].length];
		for (int reel = 0; reel < stops.length; reel++) {
			// floorMod wraps large and negative values. For example, 13 on a 10-cell strip gives
			// 3, and -1 gives 9.
			stops[reel] = Math.floorMod(gaffe[0][reel], reelStrips[reel].length);
		}
		return stops;
	}

	/* Random where the gaffe has no row for the spin. */
	public static int[] gaffeBonusStops(int gaffe[][], byte bonusReelStrips[][], int spin,
			Random rng, int numberOfReels) {
		// Wraps the chosen row in its own matrix so gaffeBaseStops reads it as row 0.
		return spin + 1 < gaffe.length ? gaffeBaseStops(new int[][] { gaffe[spin + 1] }, bonusReelStrips)
				: randomStops(rng, numberOfReels, bonusReelStrips);
	}

}
