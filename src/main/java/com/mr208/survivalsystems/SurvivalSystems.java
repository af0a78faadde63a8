/*
 * The @Mod entry class. Forge sets instance and PROXY, then calls preInit, which records which
 * companion mods are loaded and creates the content. After that it calls init, which registers
 * recipes and this mod's GUI handler. The proxy doubles as that handler, so bench GUI requests
 * reach CommonProxy or ClientProxy depending on the side.
 */
package com.mr208.survivalsystems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = Lib.MODID, name = "Survival Systems")
public class SurvivalSystems
{
    @Mod.Instance(Lib.MODID)
    public static SurvivalSystems instance;

    /**
     * Forge picks the class by side, and the CommonProxy type holds either one, since ClientProxy
     * extends it.
     */
    @SidedProxy(clientSide = "com.mr208.survivalsystems.client.ClientProxy", serverSide = "com.mr208.survivalsystems.CommonProxy")
    public static CommonProxy PROXY;

    /**
     * The icon stack is built on request and reads SSContent.exoChest, so it needs preInit to have
     * run first.
     */
    public static CreativeTabs creativeTab = new CreativeTabs(Lib.MODID)
    {
        @Override
        public ItemStack func_78016_d()
        {
            return new ItemStack(SSContent.exoChest);
        }
    };

    public static boolean isGalacticraftLoaded;
    public static boolean isAdvancedRocketryLoaded;
    public static boolean isNeedToBreatheLoaded;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // These flags stay false until preInit sets them, so code that reads them must run after
        // it.
        isGalacticraftLoaded = Loader.isModLoaded("galacticraftcore");
        isAdvancedRocketryLoaded = Loader.isModLoaded("advancedrocketry");
        isNeedToBreatheLoaded = Loader.isModLoaded("needtobreathe");
        SSContent.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        SSContent.init();
        // Registered against this instance, the same object BlockSurvivalBench passes to openGui.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, PROXY);
    }
}
