// Stand-in for Minecraft 1.21.1's PoseStack (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	/**
	 * Does nothing here; Minecraft's scales the current pose matrix.
	 */
	public void scale(float x, float y, float z) {
	}
}
