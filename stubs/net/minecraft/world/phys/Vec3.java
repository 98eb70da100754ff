// Minecraft stand-in
package net.minecraft.world.phys;

/**
 * The record toString prints Vec3[x=…], unlike Minecraft's parenthesised form.
 */
public record Vec3(double x, double y, double z) {
	public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }

	public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }

	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

	public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }

	public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }

	public double length() { return Math.sqrt(dot(this)); }

	public double distanceTo(Vec3 other) { return subtract(other).length(); }
}
