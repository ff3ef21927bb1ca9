// Stand-in for net.minecraftforge.eventbus.api.EventPriority, written for maizmod: listeners run from HIGHEST to LOWEST.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
