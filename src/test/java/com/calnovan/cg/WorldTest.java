/*
 * Runs short console scripts to check world behaviour: the login notice, removal of unridden
 * seats, the car spawner items and the song items' sounds.
 */
package com.calnovan.cg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldTest {
	private static final String NOTICE = "Alice <- [Caregive]: This mod was designed to work with NappyCraft";

	@Test
	void loginNoticeOnlyWithoutNappyCraft() {
		assertTrue(Console.run("join Alice").contains(NOTICE));
		// With nc or with nctsmuk as a server argument, the notice must not appear.
		assertFalse(Console.runWith(new String[] {"nc"}, "join Alice").contains(NOTICE));
		assertFalse(Console.runWith(new String[] {"nctsmuk"}, "join Alice").contains(NOTICE));
	}

	@Test
	void anUnriddenSeatRemovesItselfOnItsTick() {
		// Alice is #1 and the seats are #2 and #3. Alice rides #3, so after one tick only the
		// unridden #2 is gone.
		String out = Console.run("join Alice", "summon cg:seat_mob 0 64 0", "summon cg:seat_mob 2 64 0", "ride Alice 3", "tick", "show");
		assertFalse(out.contains("\n#2 cg:seat_mob"), out);
		assertTrue(out.contains("\n#3 cg:seat_mob \"Seat\" at 2.0 64.0 0.0"), out);
	}

	@Test
	void spawnersSpawnTheirCarOnTheBlockAndAreUsedUp() {
		for (String car : new String[] {"red", "pink", "green"}) {
			// Using the item on block 5 63 5 spawns on the block above, centred at 5.5 64.0 5.5.
			// The single item is used up, which leaves the hand empty.
			String out = Console.run("join Alice", "give Alice cg:" + car + "_little_tikes_spawner 1", "use Alice 5 63 5", "show Alice");
			assertTrue(out.contains("spawned #2 cg:" + car + "_little_tikes \""), out);
			assertTrue(out.contains("at 5.5 64.0 5.5"), out);
			assertTrue(out.contains("hand: empty"), out);
		}
		// In creative mode the spawner still spawns, but it stays in hand.
		String creative = Console.run("join Alice", "creative Alice", "give Alice cg:red_little_tikes_spawner 1", "use Alice 0 63 0", "show Alice");
		assertTrue(creative.contains("spawned #2 cg:red_little_tikes"), creative);
		assertTrue(creative.contains("hand: 1 cg:red_little_tikes_spawner"), creative);
	}

	@Test
	void songsPlayTheirSound() {
		// Alice joins at 3 64 4. Both sounds play at that spot, whether the item is used in the
		// air or on a block.
		String out = Console.run("join Alice 3 64 4", "give Alice cg:twinkle_twinkle_little_star", "use Alice", "give Alice cg:bar_bar_black_sheep", "use Alice 0 63 0");
		assertTrue(out.contains("\nsound cg:twinkle at 3 64 4"), out);
		assertTrue(out.contains("\nsound cg:bar at 3 64 4"), out);
	}
}
