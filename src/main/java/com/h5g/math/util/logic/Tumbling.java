/*
 * Runs the cascade between passes. Scatter cells are added to popMatrix. doesTumblingOccur stores
 * the matrix on the spin and reports whether any cell popped. doTumbling then drops survivors and
 * refills from the strip, returning the stops for the next pass. The window is changed in place,
 * which is why SpinRecord copies it first.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import java.util.List;

public class Tumbling {

	public static void updatePopMatrixForScatters(boolean popMatrix[][], List<Outcome> wins) {
		for (Outcome win : wins) {
			if (win instanceof ScatterOutcome) {
				for (int position[] : win.getPositions()) {
					popMatrix[position[0]][position[1]] = true;
				}
			}
		}
	}

	public static boolean doesTumblingOccur(boolean popMatrix[][], SpinRecord spin) {
		// Stored before the check, so every pass records its matrix, even when nothing popped.
		spin.setPopMatrix(popMatrix);
		for (boolean reel[] : popMatrix) {
			for (boolean popped : reel) {
				if (popped) {
					return true;
				}
			}
		}
		return false;
	}

	/* The rest fall; the strip above the stop refills the top. */
	public static int[] doTumbling(byte visibleWindow[][], int stops[], byte reelStrips[][],
			boolean popMatrix[][]) {
		int newStops[] = new int[stops.length];
		for (int reel = 0; reel < visibleWindow.length; reel++) {
			byte column[] = visibleWindow[reel];
			int bottom = column.length;
			for (int row = column.length - 1; row >= 0; row--) {
				if (!popMatrix[reel][row]) {
					// Survivors pack toward the bottom in order, and bottom ends equal to the
					// number of popped cells.
					column[--bottom] = column[row];
				}
			}
			int length = reelStrips[reel].length;
			// The stop moves up by the popped count. For example, stop 5 with two pops on a
			// 10-cell strip gives 3, and rows 0 and 1 take strip cells 3 and 4.
			newStops[reel] = Math.floorMod(stops[reel] - bottom, length);
			for (int row = 0; row < bottom; row++) {
				column[row] = reelStrips[reel][(newStops[reel] + row) % length];
			}
		}
		return newStops;
	}

}
