// Stand-in for net.minecraft.advancements.CriteriaTriggers, written for maizmod.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.UsedTotemTrigger;

public class CriteriaTriggers {
    public static final UsedTotemTrigger f_10551_ = new UsedTotemTrigger();
}
