package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import java.util.ArrayList;
import java.util.List;

public class EngineResponse {

	private List<SpinRecord> spins = new ArrayList<>();
	private long totalWin;

	public void addSpin(SpinRecord spin) {
		spins.add(spin);
		for (Outcome win : spin.getWins()) {
			totalWin += win.getCreditsValue();
		}
	}

}
