// Minecraft stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Entity {
	/**
	 * Exists only in this stub; trigger adds each met condition here.
	 */
	public final List<Object> metCriteria = new ArrayList<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	private final ServerLevel level;
	private final String name;
	private final Vec3 position;
	private final Vec3 look;

	public ServerPlayer(ServerLevel level, String name, Vec3 position, Vec3 look) {
		this.level = level;
		this.name = name;
		this.position = position;
		this.look = look;
		// Joins the level's player list on construction; Minecraft adds players separately.
		level.players().add(this);
	}

	public ServerLevel level() { return level; }

	public Component getName() { return Component.translatable(name); }

	public Vec3 position() { return position; }

	public Vec3 getLookAngle() { return look; }

	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

	public void forceAddEffect(MobEffectInstance effect, Entity source) { effects.put(effect.effect(), effect); }
}
