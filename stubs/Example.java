// the host's part: Fabric Loader, a Minecraft server, Fabric's data generator
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ing.slonk.kiss.KissAFriend;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

public class Example {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseString(new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints");
		((ModInitializer) create(entrypoints, "main")).onInitialize();
		FabricDataGenerator generator = new FabricDataGenerator();
		((DataGeneratorEntrypoint) create(entrypoints, "fabric-datagen")).onInitializeDataGenerator(generator);
		// Passes null as the registry lookup, where Fabric's data generator supplies a resolved
		// lookup.
		for (Object provider : generator.providers) {
			((FabricAdvancementProvider) provider).generateAdvancement(null, (holder) -> System.out.println(holder.id() + " " + holder.value().display().title().getString()
				+ ", parent " + holder.value().parent() + ", " + holder.value().criteria().get("etransfer").conditions()));
		}

		Holder<MobEffect> estrogen = new Holder.Reference<>(Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("estrogen", "estrogen"), new MobEffect()));
		ServerLevel level = new ServerLevel();
		ServerPlayer alice = new ServerPlayer(level, "Alice", new Vec3(0, 64, 0), new Vec3(0, 0, 1));
		new ServerPlayer(level, "Bea", new Vec3(0, 64, 1.5), new Vec3(0, 0, -1)).setShiftKeyDown(true);
		alice.forceAddEffect(new MobEffectInstance(estrogen, 2400, 1), null);
		// as the mixin does when alice starts sneaking
		KissAFriend.onStartSneaking(alice);
		System.out.println("hearts: " + level.particles);
		for (ServerPlayer player : level.players()) {
			MobEffectInstance effect = player.getEffect(estrogen);
			System.out.println(player.getName().getString() + ": amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + "t, met " + player.metCriteria);
		}
	}

	private static Object create(JsonObject entrypoints, String name) throws Exception {
		// Builds only the first class listed under the key; Fabric Loader creates and runs every
		// listed entrypoint.
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
	}
}
