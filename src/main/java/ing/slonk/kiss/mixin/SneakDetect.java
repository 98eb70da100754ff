/*
 * Hooks the start of Entity.setShiftKeyDown so that a server player switching from not sneaking to
 * sneaking calls KissAFriend.onStartSneaking.
 */
package ing.slonk.kiss.mixin;

import ing.slonk.kiss.KissAFriend;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class SneakDetect {
	@Inject(method = "setShiftKeyDown", at = @At("HEAD"))
	private void onSetShiftKeyDown(boolean shiftKeyDown, CallbackInfo ci) {
		// Runs at HEAD, before the flag is stored, so isShiftKeyDown still holds the old value and
		// a repeated true call does nothing.
		if (shiftKeyDown && (Object) this instanceof ServerPlayer player && !player.isShiftKeyDown()) {
			KissAFriend.onStartSneaking(player);
		}
	}
}
