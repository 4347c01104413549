// Stand-in for Minecraft 1.21.1's EquipmentSlot, with each armour slot's index.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(0), LEGS(1);

	private final int index;

	EquipmentSlot(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
