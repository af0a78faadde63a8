// Stand-in for Advanced Rocketry's AtmosphereHandler (not that mod's code): the handler of each
// dimension keeps the atmosphere the host or a test sets.
package zmaster587.advancedRocketry.atmosphere;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import zmaster587.advancedRocketry.api.IAtmosphere;

public class AtmosphereHandler {
    public static final Map<Integer, AtmosphereHandler> HANDLERS = new HashMap<>();
    public IAtmosphere atmosphere;

    public AtmosphereHandler(IAtmosphere atmosphere) { this.atmosphere = atmosphere; }

    public static AtmosphereHandler getOxygenHandler(int dimension) { return HANDLERS.get(dimension); }

    /**
     * Ignores entity, unlike Advanced Rocketry's position lookup.
     */
    public IAtmosphere getAtmosphereType(Entity entity) { return atmosphere; }
}
