// Stand-in for Forge 1.12's NetworkRegistry (not Forge's code): the GUI handler of each mod.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> handlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }
    public IGuiHandler getGuiHandler(Object mod) { return handlers.get(mod); }
}
