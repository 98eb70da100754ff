/*
 * Defines an advancement trigger that is fired with an effect level and passes only for listeners
 * whose configured minimum level is at or below that level. Conditions is read from JSON with an
 * optional "player" loot condition and a required integer "minLevel"; the base trigger class
 * checks the player condition through player() and the level through test.
 */
package ing.slonk.kiss;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.triggers.SimpleCriterionTrigger;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import org.jspecify.annotations.NonNull;

public class ETransferCriterion extends SimpleCriterionTrigger<ETransferCriterion.Conditions> {
	public @NonNull Codec<Conditions> codec() {
		return Conditions.CODEC;
	}

	public void trigger(ServerPlayer serverPlayer, int effectLevel) {
		// Each of this player's listening instances is matched through test; for example minLevel
		// 1 accepts levels 1 and up but rejects 0.
		this.trigger(serverPlayer, (instance) -> instance.test(effectLevel));
	}

	public record Conditions(Optional<Holder<LootItemCondition>> playerPredicate, int minLevel) implements SimpleCriterionTrigger.SimpleInstance {
		public static Codec<Conditions> CODEC = RecordCodecBuilder.create((instance) ->
				instance.group(
						LootItemCondition.CODEC.optionalFieldOf("player").forGetter(Conditions::player),
						Codec.INT.fieldOf("minLevel").forGetter(Conditions::minLevel)
				).apply(instance, Conditions::new)
		);

		public boolean test(int effectLevel) {
			return effectLevel >= minLevel;
		}

		@Override
		public Optional<Holder<LootItemCondition>> player() {
			return playerPredicate;
		}
	}
}
