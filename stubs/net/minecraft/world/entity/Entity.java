// Minecraft stand-in
package net.minecraft.world.entity;

public class Entity {
	private boolean shiftKeyDown;

	public boolean isShiftKeyDown() { return shiftKeyDown; }

	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
