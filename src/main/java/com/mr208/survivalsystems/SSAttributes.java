/*
 * Declares five numeric entity attributes with no parent, each defaulting to 0 and limited to 0 to
 * 1024, with the mod id prefixed to their names.
 */
package com.mr208.survivalsystems;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SSAttributes
{
    /**
     * RangedAttribute takes parent, name, default, minimum and maximum, and clamps values to that
     * range.
     */
    public static final IAttribute resistProjectile = new RangedAttribute(null, "survivalsystems.resistProjectile", 0.0D, 0.0D, 1024.0D);
    public static final IAttribute resistFire = new RangedAttribute(null, "survivalsystems.resistFire", 0.0D, 0.0D, 1024.0D);
    public static final IAttribute resistExplosion = new RangedAttribute(null, "survivalsystems.resistExplosion", 0.0D, 0.0D, 1024.0D);
    public static final IAttribute bonusJumpheight = new RangedAttribute(null, "survivalsystems.bonusJumpheight", 0.0D, 0.0D, 1024.0D);
    public static final IAttribute bonusWaterspeed = new RangedAttribute(null, "survivalsystems.bonusWaterspeed", 0.0D, 0.0D, 1024.0D);
}
