/*
 * Sends two player UUIDs over the network as a custom packet payload under a fixed
 * "kiss-a-friend:kiss" type. The stream codec writes the two IDs and reads them back in the same
 * order.
 */
package ing.slonk.kiss;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class KissPayload implements CustomPacketPayload {
    public static Type<KissPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("kiss-a-friend", "kiss"));
    /**
     * The encoder and the decoder must keep the kisser-then-kissee order. Swapping either side
     * alone would swap the roles on the receiving end.
     */
    public static StreamCodec<FriendlyByteBuf, KissPayload> CODEC = StreamCodec.of(
            (buffer, value) -> {
                buffer.writeUUID(value.kisser);
                buffer.writeUUID(value.kissee);
            },
            buffer -> {
                UUID kisser = buffer.readUUID();
                UUID kissee = buffer.readUUID();
                return new KissPayload(kisser, kissee);
            }
    );
    public final UUID kisser;
    public final UUID kissee;

    public KissPayload(UUID kisser, UUID kissee) {
        this.kisser = kisser;
        this.kissee = kissee;
    }

    public static StreamCodec<FriendlyByteBuf, KissPayload> getCODEC() {
        return CODEC;
    }

    /**
     * Every instance reports the same shared TYPE identifier.
     */
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
