package com.h5g.math.util;

import java.util.Random;

public class WeightedTable {

	private int values[];
	/* Each row holds one weight per value. */
	private int weights[][];

	/* Draws count values, each on its own, with the weights of the given row. */
	public int[] drawValues(int row, Random rng, int count) {
		int total = 0;
		for (int weight : weights[row]) {
			total += weight;
		}
		int drawn[] = new int[count];
		for (int i = 0; i < count; i++) {
			int pick = rng.nextInt(total);
			int value = 0;
			while (pick >= weights[row][value]) {
				pick -= weights[row][value++];
			}
			drawn[i] = values[value];
		}
		return drawn;
	}

}
