// Stand-in for net.minecraft.sounds.SoundSource, written for maizmod.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, NEUTRAL, PLAYERS }
