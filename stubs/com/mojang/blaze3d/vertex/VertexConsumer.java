// Stand-in for Minecraft 1.21.1's VertexConsumer (nothing is drawn).
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods here, unlike Minecraft's.
 */
public interface VertexConsumer {
}
