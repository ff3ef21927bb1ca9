// Stand-in for net.minecraft.network.protocol.Packet, written for maizmod.
package net.minecraft.network.protocol;

public interface Packet<T> {}
