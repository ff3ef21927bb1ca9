// Stand-in for net.minecraft.stats.Stat, written for maizmod.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {}
