/*
 * Tests the game against the wagashikiss.json resource by running random and gaffed requests,
 * turning each response into a JSON tree and checking its passes field by field. spin keeps the
 * spins array and returns totalWin, so get and values always read the latest spin. Gaffes pin the
 * stops, so each expected window and value follows from the resource's strips.
 */
package com.h5g.math.games.wagashikiss;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WagashiKissTest {

	/**
	 * Gaffe row 0 forces the base stops and row 1 the first free spin; later free spins use random
	 * stops.
	 */
	static final String BONUS = "{bet:{multiplier:1},gaffe:[[2,3,2,0,0],[13,5,8,0,0]]}";
	Gson gson = new Gson();
	/**
	 * JUnit creates a fresh instance for each test, so weights set by one test do not leak into
	 * another.
	 */
	WagashiKiss game = gson.fromJson(
			new InputStreamReader(getClass().getResourceAsStream("/wagashikiss.json")), WagashiKiss.class);
	JsonArray spins;

	long spin(String request) {
		JsonObject response = gson.toJsonTree(
				game.doSpin(gson.fromJson(request, EngineRequest.class))).getAsJsonObject();
		spins = response.getAsJsonArray("spins");
		return response.get("totalWin").getAsLong();
	}

	String get(int pass, String field) {
		// Returns the field as JSON text, so arrays and booleans are compared as strings.
		return spins.get(pass).getAsJsonObject().get(field).toString();
	}

	/* The field of the pass's outcomes that hold the key. */
	List<Long> values(int pass, String key, String field) {
		List<Long> values = new ArrayList<>();
		for (JsonElement outcome : spins.get(pass).getAsJsonObject().getAsJsonArray("outcomes")) {
			if (outcome.getAsJsonObject().has(key)) {
				// Reads the field as a long, so it must be numeric in every outcome that has the
				// key.
				values.add(outcome.getAsJsonObject().get(field).getAsLong());
			}
		}
		return values;
	}

	@Test
	public void randomSpinShowsTheStripsAtItsStops() {
		spin("{bet:{multiplier:1}}");
		int stops[] = gson.fromJson(get(0, "stops"), int[].class);
		byte window[][] = gson.fromJson(get(0, "visibleWindow"), byte[][].class);
		for (int reel = 0; reel < 5; reel++) {
			for (int row = 0; row < 3; row++) {
				// Expects 5 reels of 3 rows and strips of 10 cells in the resource.
				assertEquals(game.getReelStrips()[reel][(stops[reel] + row) % 10], window[reel][row]);
			}
		}
	}

	@Test
	public void waysWinPaysWithWildPopsAndTumbles() {
		spin("{bet:{multiplier:2},gaffe:[[0,1,2,0,0]]}");
		// 200 credits at multiplier 2 over cells matching 1, 2 and 1 per reel means two ways.
		assertTrue(get(0, "outcomes").contains("{\"creditsValue\":200,\"positions\":[[0,0],[1,0],[1,1],[2,0]]}"));
		// The second pass shows the window after the winning cells popped and refilled.
		assertEquals("[[4,6,3],[4,2,3],[3,4,5],[2,4,3],[2,1,4]]", get(1, "visibleWindow"));
	}

	@Test
	public void scatterBucksPayTheValueShownOverTheirReelAndZeroLeavesThem() {
		String request = "{bet:{multiplier:2},gaffe:[[8,7,0,0,0]]}";
		// Bucks values are drawn from 1 and 5 with equal weight.
		game.setWysiwygWeights(gson.fromJson("{values:[1,5],weights:[[1,1]]}", WeightedTable.class));
		spin(request);
		List<Long> shown = values(0, "symbol", "creditsValue");
		for (int pass = 1; pass < spins.size(); pass++) {
			// The displayed bucks values must stay identical on every later pass.
			assertEquals(shown, values(pass, "symbol", "creditsValue"));
		}
		/* Reels 0 and 1 show bucks; only reel 1 is in wysiwygReels. */
		assertEquals(shown.subList(0, 1), values(0, "spinsWon", "creditsValue"));
		// Reel 1's lower two cells pop when their bucks value is nonzero.
		assertTrue(get(0, "popMatrix").startsWith("[[true,false,false],[false,true,true]"));
		// With 0 as the only value, the bucks cells should award nothing and stay.
		game.setWysiwygWeights(gson.fromJson("{values:[0],weights:[[1]]}", WeightedTable.class));
		spin(request);
		assertEquals(List.of(), values(0, "spinsWon", "creditsValue"));
		// Reel 1 row 1 is no longer popped, while row 2 still is.
		assertTrue(get(0, "popMatrix").startsWith("[[true,false,false],[false,false,true]"));
	}

	@Test
	public void bonusScattersAwardFreeSpinsOnTheBonusStripsThatTumbleAndNeverRetrigger() {
		long totalWin = spin(BONUS);
		// Three scatters on row 2 of reels 0 to 2 award 8 free spins.
		assertTrue(get(0, "outcomes").contains("{\"spinsWon\":8,\"creditsValue\":0,\"positions\":[[0,2],[1,2],[2,2]]}"));
		/* Three scatters show in the first free spin. */
		assertEquals("[[3,4,5],[4,2,5],[5,4,3],[4,1,6],[1,3,2]]", get(1, "visibleWindow"));
		long freeSpins = 0;
		for (int pass = 0; pass < spins.size(); pass++) {
			// Compared as JSON text.
			boolean bonus = get(pass, "isBonus").equals("true");
			for (long won : values(pass, "spinsWon", "spinsWon")) {
				// Free spins must never award more spins.
				assertTrue(!bonus || won == 0);
				freeSpins += won;
			}
			// A bonus pass with no pops ends one free spin, so the tally must return to zero.
			if (bonus && !get(pass, "popMatrix").contains("true")) {
				freeSpins--;
			}
			// Only outcomes with positions are summed. Gson omits the display outcomes' null
			// positions, so this matches getWins.
			for (long won : values(pass, "positions", "creditsValue")) {
				totalWin -= won;
			}
		}
		assertEquals(0, freeSpins);
		// totalWin must equal the sum of every paying outcome across all passes.
		assertEquals(0, totalWin);
	}

	@Test
	public void gaffeForcesTheBaseAndFreeSpinStops() {
		spin(BONUS);
		assertEquals("[2,3,2,0,0]", get(0, "stops"));
		// The gaffe's 13 wraps to 3 by floorMod over the bonus strip length.
		assertEquals("[3,5,8,0,0]", get(1, "stops"));
	}
}
