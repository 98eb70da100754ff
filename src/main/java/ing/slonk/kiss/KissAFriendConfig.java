/*
 * Settings read by the kiss checks, loaded from a TOML file in the loader's config directory.
 */
package ing.slonk.kiss;

import folk.sisby.kaleido.api.WrappedConfig;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.Comment;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.FloatRange;

public class KissAFriendConfig extends WrappedConfig {
	@Comment("Kiss maximum range (meters)")
	@FloatRange(min = 0, max = Double.POSITIVE_INFINITY)
	public double kissRange = 2.0;

	/**
	 * Half-angle of the facing cone: 180 accepts any direction, 0 only an exact line of sight.
	 */
	@Comment("Kiss maximum angle (degrees)")
	@FloatRange(min = 0, max = 180)
	public double kissMaxAngle = 40;

	@Comment("Integration with the Estrogen mod")
	public boolean estrogenTransfer = true;
}
