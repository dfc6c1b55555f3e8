/*
 * Finds every cell whose symbol type equals the bonus type, then looks up the free spins awarded
 * for that count.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import java.util.ArrayList;
import java.util.List;

public class ScattersEvaluation {

	public static List<Outcome> evaluateBonus(byte visibleWindow[][], int symbols[],
			int bonusSymbolType, int bonusSpinAwards[]) {
		List<int[]> positions = new ArrayList<>();
		for (int reel = 0; reel < visibleWindow.length; reel++) {
			for (int row = 0; row < visibleWindow[reel].length; row++) {
				if (symbols[visibleWindow[reel][row]] == bonusSymbolType) {
					positions.add(new int[] { reel, row });
				}
			}
		}
		// A count past the table's end uses its last entry. For example, awards [0,0,0,8] with 5
		// scatters reads index 3 and gives 8.
		int spins = bonusSpinAwards[Math.min(positions.size(), bonusSpinAwards.length - 1)];
		// With a zero award no outcome is returned, so bonusTriggered stays false.
		return spins > 0 ? List.of(new ScatterOutcome(positions.toArray(new int[0][]), spins))
				: List.of();
	}

}
