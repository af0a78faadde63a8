/*
 * String constants shared across the mod: the mod id, the four piece type strings passed to the
 * ItemExosuit constructors, the upgrades key, and the upgrade keys looked up in a piece's upgrade
 * tag.
 */
package com.mr208.survivalsystems;

/**
 * String keys: the upgrade types handed to each exosuit piece and the keys of the upgrade tag.
 */
public class Lib
{
    public static final String MODID = "survivalsystems";

    /**
     * Each of these four goes to an ItemExosuit constructor in SSContent.preInit, alongside the
     * matching equipment slot.
     */
    public static final String HELM = "helm";
    public static final String CHEST = "chest";
    public static final String LEGS = "legs";
    public static final String BOOTS = "boots";

    public static final String UPGRADES = "upgrades";

    /**
     * The compat helpers test AR_HARDSUIT, FORESTRY_APIARIST and IE_FARADAY with func_74764_b on
     * the tag that getUpgrades returns, so these strings must match the keys written into that
     * tag.
     */
    public static final String HELM_ANTIFOG = "antifog";
    public static final String HELM_REBREATHER = "rebreather";
    public static final String HELM_NIGHTVISION = "nightvision";
    public static final String CHEST_AIRTANK = "airtank";
    public static final String CHEST_SAH = "sah";
    public static final String CHEST_AIRBRAKE = "airbrake";
    public static final String CHEST_FLUXCONVERTER = "fluxconverter";
    public static final String LEGS_STABILITY = "stability";
    public static final String LEGS_JUMP = "jump";
    public static final String LEGS_WALKSPEED = "walkspeed";
    public static final String BOOTS_THRUSTERS = "thrusters";
    public static final String BOOTS_STEPASSIST = "stepassist";
    public static final String ALL_PRESSURE_DAMPER = "pressuredamper";
    public static final String ALL_BALLISTIC_WEAVE = "ballisticweave";
    public static final String ALL_THERMAL_INSULATION = "thermalinsulation";
    public static final String TAN_REGULATOR = "tanregulator";
    public static final String IE_FARADAY = "faraday";
    public static final String FORESTRY_APIARIST = "apiarist";
    public static final String AR_HARDSUIT = "hardsuit";
}
