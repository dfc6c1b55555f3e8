/*
 * Runs one paid spin of a tumbling ways slot and gathers every resulting spin record into a single
 * response. doSpin picks reel stops and builds the visible window, then loops. Each pass pays the
 * scatter bucks symbol on configured reels using values drawn before the loop, evaluates ways and
 * bonus scatters against a fresh pop matrix, and tumbles the popped positions until nothing pops.
 * A triggered bonus plays its awarded free spins, each with its own stops, draw and tumble loop,
 * before the base tumble goes on. doSpin reads its setup only through the getters, so the setters
 * must be called first.
 */
package com.h5g.math.games.wagashikiss;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.ScatterBucksDisplayOutcome;
import com.h5g.math.util.beans.outcome.ScatterBucksOutcome;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Tumbling;
import com.h5g.math.util.logic.VisibleWindow;

public class WagashiKiss extends SlotEngine {

	/**
	 * Ways pay table, passed to WaysEvaluation by both base and bonus spins.
	 */
	private short pays[][];
	private WeightedTable wysiwygWeights;
	private WeightedTable bonusWysiwygWeights;
	private int bonusSymbolType;
	private int wysiwygSymbol;
	/**
	 * Passed to ScattersEvaluation.evaluateBonus, which only base spins call.
	 */
	private int bonusSpinAwards[];
	/**
	 * Reel indices that show a drawn value. Its length sets how many values each draw returns, so
	 * the drawn values line up with it by position.
	 */
	private int wysiwygReels[];

	@Override
	public EngineResponse doSpin(
			EngineRequest request) {

		EngineResponse response = new EngineResponse();

		int stops[];

		// A gaffe request supplies fixed stops; without one, each reel gets a random stop from the
		// engine RNG.
		stops = request.getGaffe() != null
				? ReelStops.gaffeBaseStops(request.getGaffe(),
						this.getReelStrips())
				: ReelStops.randomStops(this.getRng(),
						this.getNumberOfReels(),
						this.getReelStrips());

		byte visibleWindow[][] = VisibleWindow
				.generateVisibleWindow(
						stops,
						this.getReelStrips(),
						this.getNumberOfReels(),
						this.getNumberOfStops());

		boolean tumbling;

		// Drawn once per paid spin, before the tumble loop, so every tumble of this spin pays the
		// same value on each reel.
		int wysiwygValues[] = this.getWysiwygWeights()
				.drawValues(0,
						this.getRng(),
						this.getWysiwygReels().length);
		do {

			// A new pop matrix each pass. The wysiwyg pays and scatter wins mark in it which
			// positions drop out, and ways evaluation receives it too.
			boolean popMatrix[][] = new boolean[this.getNumberOfReels()][this
					.getNumberOfStops()];

			// Each tumble step gets its own record, holding the stops current at that step.
			SpinRecord baseSpin = new SpinRecord(stops);

			baseSpin.setVisibleWindow(visibleWindow);

			doWysiwygTumbling(
					baseSpin,
					popMatrix,
					visibleWindow,
					request.getBet(),
					this.getWysiwygSymbol(),
					this.getWysiwygReels(),
					wysiwygValues);

			baseSpin.addOutcomes(
					WaysEvaluation.evaluateForTumbling(
							visibleWindow,
							request.getBet(),
							this.getSymbols(),
							this.getPays(),
							popMatrix));

			baseSpin.addOutcomes(
					ScattersEvaluation.evaluateBonus(
							visibleWindow,
							this.getSymbols(),
							this.getBonusSymbolType(),
							this.getBonusSpinAwards()));

			// Called only after the bonus outcomes are on baseSpin, because this reads the wins
			// recorded there.
			Tumbling.updatePopMatrixForScatters(
					popMatrix,
					baseSpin.getWins());

			tumbling = Tumbling
					.doesTumblingOccur(
							popMatrix,
							baseSpin);

			response.addSpin(baseSpin);

			// Free spins are added to the response right after the triggering step and ahead of
			// any later base tumbles.
			if (baseSpin.bonusTriggered()) {
				for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
					int bonusStops[] = request.getGaffe() != null
							? ReelStops.gaffeBonusStops(request
									.getGaffe(),
									this
											.getBonusReelStrips(),
									spin,
									this.getRng(),
									this.getNumberOfReels())
							: ReelStops.randomStops(this.getRng(),
									this.getNumberOfReels(),
									this
											.getBonusReelStrips());

					byte bonusVisibleWindow[][] = VisibleWindow
							.generateVisibleWindow(
									bonusStops,
									this.getBonusReelStrips(),
									this
											.getNumberOfReels(),
									this
											.getNumberOfStops());

					boolean bonusTumbling;

					// Bonus values come from their own table. They are redrawn for each free spin
					// but stay fixed across that free spin's tumbles.
					int bonusWysiwygValues[] = this
							.getBonusWysiwygWeights()
							.drawValues(0,
									this.getRng(),
									this.getWysiwygReels().length);
					do {
						boolean bonusPopMatrix[][] = new boolean[this.getNumberOfReels()][this
								.getNumberOfStops()];

						SpinRecord bonusSpin = new SpinRecord(bonusStops);

						bonusSpin.setIsBonus();

						bonusSpin
								.setVisibleWindow(bonusVisibleWindow);

						doWysiwygTumbling(
								bonusSpin,
								bonusPopMatrix,
								bonusVisibleWindow,
								request.getBet(),
								this.getWysiwygSymbol(),
								this.getWysiwygReels(),
								bonusWysiwygValues);

						bonusSpin.addOutcomes(
								WaysEvaluation.evaluateForTumbling(
										bonusVisibleWindow,
										request.getBet(),
										this.getSymbols(),
										this.getPays(),
										bonusPopMatrix));

						bonusTumbling = Tumbling
								.doesTumblingOccur(
										bonusPopMatrix,
										bonusSpin);

						response.addSpin(bonusSpin);

						// Tumbling replaces the stops. The same window array goes into the next
						// pass without being rebuilt here.
						if (bonusTumbling) {
							bonusStops = Tumbling
									.doTumbling(
											bonusVisibleWindow,
											bonusStops,
											this
													.getBonusReelStrips(),
											bonusPopMatrix);
						}
					} while (bonusTumbling);
				}
			}

			if (tumbling) {
				stops = Tumbling
						.doTumbling(
								visibleWindow,
								stops,
								this
										.getReelStrips(),
								popMatrix);
			}
		} while (tumbling);

		return response;
	}

	/*
	 * Shows the drawn value above each valid reel and pays every scatter
	 * bucks symbol on that reel with it, marking paid positions to pop.
	 */
	private static void doWysiwygTumbling(
			SpinRecord spin,
			boolean popMatrix[][],
			byte visibleWindow[][],
			Bet bet,
			int scatterBucksSymbol,
			int validReels[],
			int[] drawnValues) {
		// drawnValues is indexed by position in validReels, not by reel number. For example, with
		// validReels {1,3}, drawnValues {5,0} and multiplier 2, reel 1 shows 10 and each bucks
		// symbol on it pays 10 and pops. Reel 3 shows 0 and pays nothing.
		for (int reel = 0; reel < validReels.length; reel++) {
			// The display outcome is added for every valid reel, even when no bucks symbol lands
			// or the value is zero.
			spin.addOutcome(
					new ScatterBucksDisplayOutcome(
							scatterBucksSymbol,
							drawnValues[reel]
									* bet.getMultiplierAsLong(),
							new int[] { validReels[reel] }));
			for (int row = 0; row < visibleWindow[validReels[reel]].length; row++) {
				if (visibleWindow[validReels[reel]][row] == scatterBucksSymbol) {
					ScatterBucksOutcome thisWin = new ScatterBucksOutcome(
							validReels[reel],
							row);

					thisWin
							.setCreditsValue(
									drawnValues[reel]
											* bet.getMultiplierAsLong());
					// A zero value creates no win and leaves the position in place.
					if (thisWin.getCreditsValue() > 0) {
						spin.addOutcome(thisWin);
						popMatrix[validReels[reel]][row] = true;
					}
				}
			}
		}
	}

	public short[][] getPays() {
		return pays;
	}

	public WeightedTable getWysiwygWeights() {
		return wysiwygWeights;
	}

	public WeightedTable getBonusWysiwygWeights() {
		return bonusWysiwygWeights;
	}

	public int getBonusSymbolType() {
		return bonusSymbolType;
	}

	public int getWysiwygSymbol() {
		return wysiwygSymbol;
	}

	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}

	public int[] getWysiwygReels() {
		return wysiwygReels;
	}

	public void setPays(short[][] pays) {
		this.pays = pays;
	}

	public void setWysiwygWeights(WeightedTable wysiwygWeights) {
		this.wysiwygWeights = wysiwygWeights;
	}

	public void setBonusWysiwygWeights(
			WeightedTable bonusWysiwygWeights) {
		this.bonusWysiwygWeights = bonusWysiwygWeights;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}

	public void setWysiwygSymbol(int wysiwygSymbol) {
		this.wysiwygSymbol = wysiwygSymbol;
	}

	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}

	public void setWysiwygReels(int[] wysiwygReels) {
		this.wysiwygReels = wysiwygReels;
	}

}
