// Stand-in, see README.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND
}
