// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener, written for maizmod.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
