/*
 * Draws values at random from a row of weights, each value picked in proportion to its weight in
 * that row.
 */
package com.h5g.math.util;

import java.util.Arrays;
import java.util.Random;

public class WeightedTable {

	private int values[];
	private int weights[][];

	public int[] drawValues(int row, Random rng, int count) {
		// If a row's weights sum to zero, nextInt throws.
		int total = Arrays.stream(weights[row]).sum();
		int drawn[] = new int[count];
		for (int i = 0; i < count; i++) {
			int pick = rng.nextInt(total);
			int value = 0;
			// Subtracts weights until the pick falls inside one. For example, with weights [1,1]
			// and a pick of 1, the pick drops to 0 and values[1] is chosen.
			while (pick >= weights[row][value]) {
				pick -= weights[row][value++];
			}
			drawn[i] = values[value];
		}
		return drawn;
	}

}
