/*
 * Drives the /cg caregiver commands end to end. Each test feeds scripted console lines to
 * Console.run and searches the captured text for the chat messages and saved data each step should
 * produce. Most tests start from withCarer, which joins Alice and Bob and makes Bob Alice's
 * caregiver, then add their own lines. Output of the form "Name <- text" is a message to that
 * player, and show lines print a player's hand, worn items and data.
 */
package com.calnovan.cg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CgCommandTest {
	private static final String TITLE = "[Caregive]: ";
	private static final String OFFLINE = "The user you selected isn't online or isn't a valid user.";

	/**
	 * The three setup lines run first, in this order, then the caller's lines. Bob joins at 1 64
	 * 0, which is where the dropped used nappy is expected in
	 * changeSwapsAUsedNappyAndDropsItNamed.
	 */
	private static String withCarer(String... lines) {
		String[] all = new String[lines.length + 3];
		all[0] = "join Alice";
		all[1] = "join Bob 1 64 0";
		all[2] = "Alice /cg carer Bob";
		System.arraycopy(lines, 0, all, 3, lines.length);
		return Console.run(all);
	}

	/**
	 * Matches substrings anywhere in the output, so the order of the expected lines is not
	 * checked. A failure prints the whole output.
	 */
	private static void has(String out, String... expected) {
		for (String line : expected)
			assertTrue(out.contains(line), "missing \"" + line + "\" in:\n" + out);
	}

	@Test
	void carerSetsKeepsAndUpdatesTheCaregiver() {
		// The repeated Bob call must say "already", Carol replaces Bob, and the offline name is
		// refused, so the stored list still reads Carol.
		String out = Console.run("join Alice", "join Bob", "join Carol", "Alice /cg carer Bob", "Alice /cg carer Bob", "Alice /cg carer Carol", "Alice /cg carer Nobody", "show Alice");
		has(out, "Alice <- [Completed]: Bob has now been set as your caregiver.", "Alice <- [Completed]: Bob is already your caregiver.",
				"Alice <- [Completed]: Carol has now been updated as your caregiver.", "Alice <- [Warning]: " + OFFLINE, "cg:player_variables: {CaregiverList=Carol}");
	}

	@Test
	void checkReadsTheLittlesNappy() {
		// Three checks in a row. First no nappy is worn. Then wetCount 3 of newMaxWet 8 reads as
		// 3.0/8.0 and fine. Then wetCount 8, equal to the maximum, reads as needing a change.
		String out = withCarer("Bob /cg check Alice", "wear Alice cg:tena_maxi_slip_item_a_leggings", "data Alice wetCount 3", "data Alice newMaxWet 8", "Bob /cg check Alice",
				"data Alice wetCount 8", "Bob /cg check Alice");
		has(out, "Alice <- " + TITLE + "Bob is checking your diaper.", "Bob <- " + TITLE + "Alice isn't wearing a diaper at this time.",
				"Bob <- " + TITLE + "Alice's diaper is fine for now. your littles diaper is 3.0/8.0 dampness.", "Bob <- " + TITLE + "Alice's diaper needs changing.");
	}

	@Test
	void checkWithNappyOnButNoNappyItemStillReadsDampness() {
		// Setting NappyOn with no worn nappy item is still enough for the check to report 1.0/4.0
		// dampness.
		String out = withCarer("data Alice NappyOn true", "data Alice wetCount 1", "data Alice newMaxWet 4", "Bob /cg check Alice");
		has(out, "Bob <- " + TITLE + "Alice's diaper is fine for now. your littles diaper is 1.0/4.0 dampness.");
	}

	@Test
	void checkRefusesWithoutPermissionOrOnlineLittleAndWarnsAlone() {
		// Bo, a different player from Bob, has no permission, so Alice must never get the "is
		// checking" notice. A check with no name gives the usage warning.
		String out = withCarer("join Bo", "Bo /cg check Alice", "Bob /cg check Nobody", "Bob /cg check");
		has(out, "Bo <- " + TITLE + "You don't have carer's permission over this little.", "Bob <- " + TITLE + OFFLINE,
				"Bob <- [Warning]: You must define a Little to check. /cg check {Username} please try again");
		assertFalse(out.contains("Bo is checking"), out);
	}

	@Test
	void changePutsAFreshNappyOnABareLittle() {
		// Bob joins at 1.5 64 0 here rather than through withCarer. Three nappies given and 2 left
		// in hand means one was used. The worn one carries binding and vanishing curses at level
		// 10.
		String out = Console.run("join Alice", "join Bob 1.5 64 0", "Alice /cg carer Bob", "give Bob cg:tena_maxi_slip_item 3", "Bob /cg change Alice", "show Alice", "show Bob");
		has(out, "Alice <- [Carer]: Bob is putting you in a nice clea diaper[Tena Maxi Slip (worn)]", "Bob <- [Little]: Alice's bottom is now in a [Tena Maxi Slip (worn)]",
				"legs: 1 cg:tena_maxi_slip_item_a_leggings \"Tena Maxi Slip (worn)\" enchanted minecraft:binding_curse 10, minecraft:vanishing_curse 10\n",
				"hand: 2 cg:tena_maxi_slip_item");
	}

	@Test
	void changeSwapsAUsedNappyAndDropsItNamed() {
		// One of two nappies is used. After the tick the used one appears as item entity #3, after
		// Alice #1 and Bob #2, named as Alice's and lying at Bob's position.
		String out = withCarer("give Bob cg:tena_maxi_slip_item 2", "wear Alice cg:tena_maxi_slip_item_a_used_leggings", "Bob /cg change Alice", "show Alice", "show Bob", "tick", "show");
		has(out, "spawned #3 minecraft:item \"Used Tena Maxi Slip\" at 1.0 64.0 0.0 item 1 cg:tena_maxi_slip_item_used \"Alice's used diaper.\"",
				"legs: 1 cg:tena_maxi_slip_item_a_leggings \"Tena Maxi Slip (worn)\" enchanted minecraft:binding_curse 10, minecraft:vanishing_curse 10\n", "hand: 1 cg:tena_maxi_slip_item");
	}

	@Test
	void changeInCreativeKeepsTheNappyInHand() {
		// In creative mode the nappy is not taken from Bob's hand, so one remains.
		String out = withCarer("creative Bob", "give Bob cg:tena_maxi_slip_item 1", "Bob /cg change Alice", "show Bob");
		has(out, "Bob <- [Little]: Alice's bottom is now in a [Tena Maxi Slip (worn)]", "hand: 1 cg:tena_maxi_slip_item");
	}

	@Test
	void changeRefusesADryNappyAnEmptyHandAndAFarLittle() {
		// Three refusals in sequence. First a clean nappy is already worn. Then Bob is expected to
		// hold the creative icon just given, so he has no nappy in hand. Then Zed at 9 64 9 is out
		// of range. Because every change failed, Alice still wears the used nappy.
		String out = withCarer("give Bob cg:tena_maxi_slip_item 1", "wear Alice cg:tena_maxi_slip_item_a_leggings", "Bob /cg change Alice", "give Bob cg:creative_icon 1",
				"wear Alice cg:tena_maxi_slip_item_a_used_leggings", "Bob /cg change Alice", "join Zed 9 64 9", "Zed /cg carer Bob", "Bob /cg change Zed", "show Alice");
		has(out, "Bob <- [Carer]:  Your little is already wearing a suitable diaper at this time, to remove it use a Diaper Bag[Nappy Bag]",
				"Bob <- [Carer]: To be able to change your little's bottom or remove their diaper you need to have a diaper or diaper bag in your hand.",
				"Bob <- [Little]: Zed isn't in range to be changed right now, please have them within 2 blocks.", "legs: 1 cg:tena_maxi_slip_item_a_used_leggings");
		assertFalse(out.contains("is now in a"), out);
	}

	@Test
	void changeRefusesWithoutPermissionOrOnlineLittleAndWarnsAlone() {
		// These refusals use the [Warning] prefix, unlike the same refusals from check, which use
		// the title prefix.
		String out = withCarer("join Carol", "Carol /cg change Alice", "Bob /cg change Nobody", "Bob /cg change");
		has(out, "Carol <- [Warning]: You don't have carer's permission over this little.", "Bob <- [Warning]: " + OFFLINE,
				"Bob <- [Warning]: You must define a Little to change. /cg change {Username} please try again");
	}

	@Test
	void replyReachesTheCaregiverOnly() {
		// Alice's text reaches only Bob. Carol, who has no carer, gets the no-carer notice and the
		// setup warning instead, and never the text.
		String out = withCarer("join Carol", "Alice /cg reply I need a change", "Carol /cg reply hello", "Carol /cg reply");
		has(out, "Bob <- " + TITLE + "I need a change", "Carol <- " + TITLE + "You don't have a carer giver at the moment.",
				"Carol <- [Warnin]: To be able to use the reply system you need to make sure you have your carer set");
		assertFalse(out.contains("Carol <- " + TITLE + "I need"), out);
	}

	@Test
	void cryWetAndFoodReachTheCaregiver() {
		// Each cry adds one to CryAtMe in the caregiver's data: 1.0 after the wet cry, then 2.0
		// after the food cry.
		String out = withCarer("Alice /cg cry wet Bob", "show Bob", "Alice /cg cry food Bob", "show Bob");
		has(out, "Alice <- " + TITLE + " You started to cry about your diaper. will Bob hear you", "data: {CryAtMe=1.0}",
				"Alice <- " + TITLE + " You started to cry, your belly hurts. will Bob hear you", "data: {CryAtMe=2.0}",
				"Bob <- " + TITLE + "Alice as started to cry, maybe you should check up on them..");
	}

	@Test
	void cryRefusesAnotherPlayerOrAnOfflineOneAndDoesNothingAlone() {
		// Bo's data stays empty because the cry at him is refused. A bare /cg cry must not fall
		// through to the unknown-command error.
		String out = withCarer("join Bo", "Alice /cg cry wet Bo", "Alice /cg cry food Nobody", "Alice /cg cry", "show Bo");
		has(out, "Alice <- " + TITLE + "The user isn't your caregiver.", "Alice <- " + TITLE + OFFLINE, "data: {}");
		assertFalse(out.contains("Unknown or incomplete command"), out);
	}

	@Test
	void cgAlonePrintsTheUsageAndAnUnknownSubCommandFails() {
		// A bare /cg prints the usage text, while an unrecognised sub-command such as pat gets the
		// dispatcher's unknown-command error.
		String out = Console.run("join Alice", "Alice /cg", "Alice /cg pat Bob");
		has(out, "Alice <- " + TITLE + "to use this command you need to define the sub command eg: /cg {carer/check/pat/reply} {options/switchs} .",
				"Alice <- Unknown or incomplete command, see below for error");
	}
}
