/*
 * Mod entrypoint: when a player starts sneaking, it pairs them with the nearest sneaking player in
 * range where both face each other, spawns hearts between them and, if the config allows, hands a
 * status effect from one to the other. The trigger and config live in static fields, so they exist
 * once the loader creates this class even though onInitialize is empty. A successful transfer
 * fires the trigger for both players so advancements can react.
 */
package ing.slonk.kiss;

import java.util.Comparator;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KissAFriend implements ModInitializer {
	public static final String MOD_ID = "kiss-a-friend";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registered during class initialization; the datagen advancements build their criteria from
	 * this same instance.
	 */
	public static ETransferCriterion E_TRANSFER = Registry.register(BuiltInRegistries.TRIGGER_TYPES, Identifier.fromNamespaceAndPath(MOD_ID, "e-transfer"), new ETransferCriterion());

	public static final KissAFriendConfig CONFIG = KissAFriendConfig.createToml(FabricLoader.getInstance().getConfigDir(), "", "kiss-a-friend", KissAFriendConfig.class);

	@Override
	public void onInitialize() {}

	private static void spawnParticlesBetween(ServerPlayer player1, ServerPlayer player2) {
		ServerLevel level = player1.level();
		final double MAX_HEARTS = 3;
		// Average of the two feet positions, raised one block so the hearts appear near head
		// height.
		final Vec3 midpoint = player1.position().add(player2.position()).scale(0.5).add(0, 1.0, 0);
		LOGGER.debug("spawning particles at {}", midpoint);
		// Count is the ceiling of a value in [0, 3), so 1 to 3 hearts, or 0 only if Math.random
		// returns exactly 0.
		level.sendParticles(
			ParticleTypes.HEART,
			midpoint.x(), midpoint.y(), midpoint.z(),
			(int) Math.ceil(Math.random() * MAX_HEARTS), // count
			0.25, 0.25, 0.25, // offset xyz
			0.5 // speed
		);
	}

	private static void doETransfer(ServerPlayer player1, ServerPlayer player2) {
		Optional<Holder.Reference<MobEffect>> estrogenEffectEntry = BuiltInRegistries.MOB_EFFECT.get(Identifier.fromNamespaceAndPath("estrogen", "estrogen"));
		if (estrogenEffectEntry.isEmpty()) return; // Estrogen mod not installed
		Holder.Reference<MobEffect> estrogenEffect = estrogenEffectEntry.get();

		MobEffectInstance player1Effect = player1.getEffect(estrogenEffect);
		MobEffectInstance player2Effect = player2.getEffect(estrogenEffect);

		// A missing effect counts as duration 0 and amplifier 0, so that player compares like one
		// with the lowest level and no time left.
		int player1Duration = (player1Effect != null) ? player1Effect.getDuration() : 0;
		int player2Duration = (player2Effect != null) ? player2Effect.getDuration() : 0;
		int player1Level = (player1Effect != null) ? player1Effect.getAmplifier() : 0;
		int player2Level = (player2Effect != null) ? player2Effect.getAmplifier() : 0;

		LOGGER.info("initiating transfer between {} and {}, levels {} and {}, and with {}t and {}t remaining",
			player1.getName().getString(), player2.getName().getString(), player1Level, player2Level, player1Duration, player2Duration
		);

		// Stays -1 when nothing is given, and player1 is checked first. With 600t at amplifier 1
		// against no effect, 600 > 0 and 1 >= 0, so player2 gets 300t at amplifier 1. If neither
		// has the effect both checks fail, since 0 > 0 is false.
		int transferredLevel = -1;

		// the receiver gets half of the giver's remaining duration
		if (player1Duration > player2Duration/2 && player1Level >= player2Level) {
			player2.forceAddEffect(new MobEffectInstance(estrogenEffect, player1Duration / 2, player1Level), player1);
			LOGGER.info("{} gave {} effect level {} duration {}t", player1.getName().getString(), player2.getName().getString(), player1Level, player1Duration/2);
			transferredLevel = player1Level;
		} else if (player2Duration > player1Duration/2 && player2Level >= player1Level) {
			player1.forceAddEffect(new MobEffectInstance(estrogenEffect, player2Duration / 2, player2Level), player2);
			LOGGER.info("{} gave {} effect level {} duration {}t", player2.getName().getString(), player1.getName().getString(), player2Level, player2Duration/2);
			transferredLevel = player2Level;
		}

		// Both players get the giver's amplifier, so either one can complete the advancements
		// whoever gave.
		if (transferredLevel > -1) {
			E_TRANSFER.trigger(player1, transferredLevel);
			E_TRANSFER.trigger(player2, transferredLevel);
		}
	}

	public static void initiateKiss(ServerPlayer player1, ServerPlayer player2) {
		spawnParticlesBetween(player1, player2);
		if (CONFIG.estrogenTransfer) {
			doETransfer(player1, player2);
		}
	}

	// called by the mixin as a player starts sneaking
	public static void onStartSneaking(ServerPlayer player) {
		// Scans players in the same level for another sneaking player within kissRange where each
		// faces the other; the closest wins, so one sneak starts at most one kiss.
		player.level().players().stream()
			.filter((other) -> other != player && other.isShiftKeyDown() && other.position().distanceTo(player.position()) <= CONFIG.kissRange && isFacing(player, other) && isFacing(other, player))
			.min(Comparator.comparingDouble((other) -> other.position().distanceTo(player.position())))
			.ifPresent((partner) -> initiateKiss(player, partner));
	}

	private static boolean isFacing(ServerPlayer player, ServerPlayer other) {
		Vec3 direction = other.position().subtract(player.position());
		// With a unit look vector the dot product is the distance times the cosine of the angle to
		// the other player; at kissMaxAngle 40 that cosine is about 0.766. Feet positions are
		// used, so height differences count.
		return player.getLookAngle().dot(direction) >= direction.length() * Math.cos(Math.toRadians(CONFIG.kissMaxAngle));
	}
}
