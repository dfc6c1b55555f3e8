/*
 * Scores left-to-right ways wins for each symbol that has a pay row, and marks winning cells in
 * popMatrix so they tumble away.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.outcome.Outcome;
import java.util.ArrayList;
import java.util.List;

public class WaysEvaluation {

	public static List<Outcome> evaluateForTumbling(byte visibleWindow[][], Bet bet,
			int symbols[], short pays[][], boolean popMatrix[][]) {
		List<Outcome> wins = new ArrayList<>();
		for (int symbol = 0; symbol < pays.length; symbol++) {
			List<int[]> positions = new ArrayList<>();
			int reels = 0;
			long ways = 1;
			for (; reels < visibleWindow.length; reels++) {
				int matches = 0;
				for (int row = 0; row < visibleWindow[reels].length; row++) {
					int shown = visibleWindow[reels][row];
					// A cell matches when it shows the symbol itself or any symbol whose type is
					// 1.
					if (shown == symbol || symbols[shown] == 1) {
						positions.add(new int[] { reels, row });
						matches++;
					}
				}
				// Stops at the first reel with no match. At that point reels holds the count of
				// matched reels, and cells found on earlier reels are kept.
				if (matches == 0) {
					break;
				}
				// Ways multiply per reel. For example, 1, 2 and 1 matches on three reels give 2
				// ways.
				ways *= matches;
			}
			// The pay row is indexed by matched reels minus one. For example, 3 reels with 2 ways
			// and a pay of 50 at multiplier 2 give 200.
			if (reels > 0 && pays[symbol][reels - 1] > 0) {
				wins.add(new Outcome(pays[symbol][reels - 1] * ways * bet.getMultiplierAsLong(),
						positions.toArray(new int[0][])));
				for (int position[] : positions) {
					popMatrix[position[0]][position[1]] = true;
				}
			}
		}
		return wins;
	}

}
