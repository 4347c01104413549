/*
 * Checks that a server start loads the cg mod with the expected count for each registry, and that
 * the cg:caregiver creative tab lists its 27 entries in a fixed order.
 */
package com.calnovan.cg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CgModTest {
	@Test
	void loadsTheModAndListsTheCaregiverTabInOrder() {
		String out = Console.run("tab");
		assertTrue(out.contains("loaded [cg]: 13 block 31 item 3 sound_event 5 entity_type 1 menu 1 creative_mode_tab 1 attachment_types"), out);
		assertTrue(out.contains("tab cg:caregiver \"Caregiver\": 27 entries"), out);
		// Entry lines look like "  1 cg:highchair ...". Splitting on single spaces gives two empty
		// fields from the indent, then the count, so index 3 is the item id.
		List<String> entries = Arrays.stream(out.split("\n")).filter(line -> line.startsWith("  1 cg:")).map(line -> line.split(" ")[3]).toList();
		assertEquals(List.of("cg:highchair", "cg:highchair_plain", "cg:highchair_ciib", "cg:highchair_cdk", "cg:tena_maxi_slip_item", "cg:tena_maxi_slip_bundle", "cg:tena_maxi_slip_maxi_package",
				"cg:tena_maxi_slip_pack", "cg:tena_maxi_slip_pallet", "cg:red_little_tikes_spawner", "cg:pink_little_tikes_spawner", "cg:green_little_tikes_spawner", "cg:v_tech_dog_orange",
				"cg:v_tech_cat_orange", "cg:v_tech_dog_pink", "cg:v_tech_cat_pink", "cg:v_tech_dog_gray", "cg:v_tech_cat_gray", "cg:baby_mat_bottom", "cg:baby_mat_top", "cg:crafter",
				"cg:tena_maxi_slip_maxi_package_l", "cg:tena_maxi_slip_maxi_package_m", "cg:tena_maxi_slip_maxi_package_s", "cg:tena_maxi_slip_maxi_package_xs", "cg:twinkle_twinkle_little_star",
				"cg:bar_bar_black_sheep"), entries);
		assertTrue(out.contains("  1 cg:highchair \"Highchair\""), out);
	}
}
