/*
 * Base for a game engine. It holds base and bonus reel strips, the window size as reels by stops,
 * a table of symbol types indexed by symbol, and one random generator shared by all spins.
 * Subclasses build each response in doSpin.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

	private byte reelStrips[][];
	private byte bonusReelStrips[][];
	private int numberOfReels;
	private int numberOfStops;
	private int symbols[];
	/**
	 * Marked transient, so Gson neither reads nor writes the generator along with the
	 * configuration.
	 */
	private transient Random rng = new Random();

	public abstract EngineResponse doSpin(EngineRequest request);

	public byte[][] getReelStrips() {
		return reelStrips;
	}

	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}

	public int getNumberOfReels() {
		return numberOfReels;
	}

	public int getNumberOfStops() {
		return numberOfStops;
	}

	public int[] getSymbols() {
		return symbols;
	}

	public Random getRng() {
		return rng;
	}

}
