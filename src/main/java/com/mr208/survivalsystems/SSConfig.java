/*
 * Forge's annotation config reads and writes these static fields, and each nested object becomes a
 * subcategory. The values are air amounts the exosuit spends, adds or moves; for example,
 * NeedToBreatheHelper passes the rebreather cost to useAir.
 */
package com.mr208.survivalsystems;

import net.minecraftforge.common.config.Config;

@Config(modid = Lib.MODID)
public class SSConfig
{
    @Config.Comment("Air a chest piece holds without tanks")
    public static int defaultAirCapacity = 100;

    /**
     * The entries are the instance fields of this object, and code reaches them through this
     * static, as in SSConfig.armorUpgradesConfig.HELM_REBREATHER.
     */
    public static ArmorUpgrades armorUpgradesConfig = new ArmorUpgrades();

    public static AdvancedRocketry advancedRocketryConfig = new AdvancedRocketry();

    public static class ArmorUpgrades
    {
        @Config.Comment("Air the helmet spends to keep out NeedToBreathe poison")
        public int HELM_REBREATHER = 1;
        @Config.Comment("Air capacity added by each air tank")
        public int CHEST_AIRTANK = 50;
        @Config.Comment("Air used by the self-administering health unit")
        public int CHEST_SAH = 10;
        @Config.Comment("Air used by the air brake")
        public int CHEST_AIRBRAKE = 5;
        @Config.Comment("Air used by each jump boost")
        public int LEGS_JUMP = 2;
        @Config.Comment("Air used by the micro thrusters")
        public int BOOTS_THRUSTERS = 2;
        @Config.Comment("Air used by the step assist")
        public int BOOTS_STEPASSIST = 1;
        @Config.Comment("Air used by the walk speed boost")
        public int LEGS_WALKSPEED = 1;
        @Config.Comment("Whether a full exosuit fills its chest with air from breathable surroundings")
        public boolean EVSUIT_PASSIVE = true;
        @Config.Comment("Air added each second by passive generation")
        public int EVSUIT_AIRGEN = 10;
    }

    /**
     * Kept in its own nested object, so its entry sits in a category separate from the upgrade
     * costs.
     */
    public static class AdvancedRocketry
    {
        @Config.Comment("Air moved by each Advanced Rocketry fill or drain")
        public int AR_EV_AIRRATE = 50;
    }
}
