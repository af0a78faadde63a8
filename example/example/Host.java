package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The host's part, as Forge does it on a server: marks the loaded mods, creates the @Mod class,
 * sets its instance and its server proxy, and calls its preInit and init handlers.
 */
public final class Host {

    public static Object load(Class<?> modClass, String... otherMods) throws ReflectiveOperationException {
        Loader.MODS.addAll(Arrays.asList(otherMods));
        Loader.MODS.add(modClass.getAnnotation(Mod.class).modid());
        // Tough As Nails, where loaded, has registered its own items before this mod starts.
        if (Loader.isModLoaded("toughasnails"))
            ForgeRegistries.ITEMS.register(new Item().setRegistryName(new ResourceLocation("toughasnails", "freeze_powder")));

        // The @Mod class needs a public no-argument constructor.
        Object mod = modClass.newInstance();
        // Only public fields are seen. They are set with a null target, so each annotated field
        // must be static.
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).serverSide()).newInstance());
        }
        // preInit runs before init; init registers recipes for items that preInit creates.
        handle(mod, new FMLPreInitializationEvent());
        handle(mod, new FMLInitializationEvent());
        return mod;
    }

    private static void handle(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }

    /** The container's slot showing the inventory's given index. */
    public static int slotOf(Container container, IInventory inventory, int index) {
        // Finds the container slot by its inventory and index, because container numbering differs
        // from inventory numbering.
        for (Slot slot : container.field_75151_b)
            if (slot.field_75224_c == inventory && slot.getSlotIndex() == index)
                return slot.field_75222_d;
        throw new IllegalArgumentException("no slot for index " + index);
    }
}
