/*
 * Records one pass of a spin: its stops, a copy of the window shown, whether it ran on bonus
 * strips, which cells popped, and its outcomes. getWins drops bucks display outcomes, so only
 * paying outcomes reach the response total. getSpinsWon sums free spins over scatter outcomes, and
 * bucks outcomes add zero there.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterBucksDisplayOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
		// Copies each reel's row array, so later tumbles of the engine's window leave this record
		// unchanged.
		this.visibleWindow = Arrays.stream(visibleWindow).map(byte[]::clone).toArray(byte[][]::new);
	}

	public void setIsBonus() {
		isBonus = true;
	}

	public void setPopMatrix(boolean popMatrix[][]) {
		// Keeps the given array itself; doesTumblingOccur passes it here.
		this.popMatrix = popMatrix;
	}

	public void addOutcome(Outcome outcome) {
		outcomes.add(outcome);
	}

	public void addOutcomes(List<Outcome> outcomes) {
		this.outcomes.addAll(outcomes);
	}

	public List<Outcome> getWins() {
		return outcomes.stream().filter(outcome -> !(outcome instanceof ScatterBucksDisplayOutcome))
				.toList();
	}

	/**
	 * ScatterBucksOutcome extends ScatterOutcome with zero spins, so it is counted here but adds
	 * nothing.
	 */
	public int getSpinsWon() {
		return outcomes.stream().filter(ScatterOutcome.class::isInstance)
				.mapToInt(win -> ((ScatterOutcome) win).getSpinsWon()).sum();
	}

	/**
	 * True only when the summed free spins exceed zero.
	 */
	public boolean bonusTriggered() {
		return getSpinsWon() > 0;
	}

}
