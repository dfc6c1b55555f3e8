/*
 * Collects a spin's passes in order and keeps a running credit total of their wins.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.ArrayList;
import java.util.List;

public class EngineResponse {

	private List<SpinRecord> spins = new ArrayList<>();
	private long totalWin;

	public void addSpin(SpinRecord spin) {
		spins.add(spin);
		// Adds only getWins outcomes, so display-only bucks outcomes never count toward totalWin.
		spin.getWins().forEach(win -> totalWin += win.getCreditsValue());
	}

}
