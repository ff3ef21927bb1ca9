// Stand-in for net.minecraftforge.network.NetworkDirection, written for maizmod.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
