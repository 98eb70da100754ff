// Minecraft stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class ServerLevel {
	public final List<Particles> particles = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> players() { return players; }

	/**
	 * Records type, position and count only; sends nothing, drops offsets and speed.
	 */
	public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(new Particles(type, new Vec3(x, y, z), count)); }

	public record Particles(String type, Vec3 position, int count) {}
}
