// Stand-in for net.minecraft.world.entity.MobCategory, written for maizmod.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
