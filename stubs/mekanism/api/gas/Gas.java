// Stand-in for Mekanism's Gas (not that mod's code).
package mekanism.api.gas;

public class Gas {
    private final String name;

    public Gas(String name) { this.name = name; }

    public String getName() { return name; }
}
