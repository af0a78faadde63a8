// Stand-in for Forge 1.12's Loader (not Forge's code): which mods are loaded; the host marks them.
package net.minecraftforge.fml.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    public static final Set<String> MODS = new LinkedHashSet<>(Collections.singleton("minecraft"));

    public static boolean isModLoaded(String modid) { return MODS.contains(modid); }
}
