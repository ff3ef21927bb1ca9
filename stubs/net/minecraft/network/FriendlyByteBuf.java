// Stand-in for net.minecraft.network.FriendlyByteBuf, written for maizmod: a growing byte array read in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int m_130242_() {
        byte[] data = out.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift > 28) throw new IllegalStateException("VarInt too big");
            byte b = data[readerIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /**
     * No maximum length is enforced, unlike the real buffer.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String m_130277_() {
        int length = m_130242_();
        byte[] bytes = Arrays.copyOfRange(out.toByteArray(), readerIndex, readerIndex + length);
        readerIndex += length;
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }

    /**
     * Writes the stack's saved tag as a JSON string, unlike the real buffer's presence flag, item
     * id, count and binary tag.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) { return m_130070_(stack.m_41739_(new CompoundTag()).toJson()); }
    public ItemStack m_130267_() { return ItemStack.m_41712_(CompoundTag.fromJson(m_130277_())); }
}
