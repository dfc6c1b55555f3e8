package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterBucksDisplayOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import java.util.ArrayList;
import java.util.List;

/* One pass of a spin: its stops, the window it evaluated and what that window won. */
public class SpinRecord {

	private int stops[];
	private byte visibleWindow[][];
	private boolean isBonus;
	private boolean popMatrix[][];
	private List<Outcome> outcomes = new ArrayList<>();

	public SpinRecord(int stops[]) {
		this.stops = stops;
	}

	/* Keeps a copy: the engine tumbles the same array for its next pass. */
	public void setVisibleWindow(byte visibleWindow[][]) {
		this.visibleWindow = new byte[visibleWindow.length][];
		for (int reel = 0; reel < visibleWindow.length; reel++) {
			this.visibleWindow[reel] = visibleWindow[reel].clone();
		}
	}

	public void setIsBonus() {
		isBonus = true;
	}

	public void setPopMatrix(boolean popMatrix[][]) {
		this.popMatrix = popMatrix;
	}

	public void addOutcome(Outcome outcome) {
		outcomes.add(outcome);
	}

	public void addOutcomes(List<Outcome> outcomes) {
		this.outcomes.addAll(outcomes);
	}

	/* The outcomes but the bucks values, which are only shown. */
	public List<Outcome> getWins() {
		List<Outcome> wins = new ArrayList<>();
		for (Outcome outcome : outcomes) {
			if (!(outcome instanceof ScatterBucksDisplayOutcome)) {
				wins.add(outcome);
			}
		}
		return wins;
	}

	public int getSpinsWon() {
		int spinsWon = 0;
		for (Outcome win : getWins()) {
			if (win instanceof ScatterOutcome) {
				spinsWon += ((ScatterOutcome) win).getSpinsWon();
			}
		}
		return spinsWon;
	}

	public boolean bonusTriggered() {
		return getSpinsWon() > 0;
	}

}
