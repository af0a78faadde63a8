// Stand-in for Mekanism's GasRegistry (not that mod's code), with the oxygen Mekanism registers.
package mekanism.api.gas;

import java.util.HashMap;
import java.util.Map;

public class GasRegistry {
    private static final Map<String, Gas> GASES = new HashMap<>();

    static {
        register(new Gas("oxygen"));
    }

    public static Gas register(Gas gas) {
        GASES.put(gas.getName(), gas);
        return gas;
    }

    public static Gas getGas(String name) { return GASES.get(name); }
}
