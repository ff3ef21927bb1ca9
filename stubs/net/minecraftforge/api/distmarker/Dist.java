// Stand-in for net.minecraftforge.api.distmarker.Dist, written for maizmod.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
