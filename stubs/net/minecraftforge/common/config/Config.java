// Stand-in for Forge 1.12's @Config (not Forge's code): inert, the fields keep their defaults.
package net.minecraftforge.common.config;

public @interface Config {
    String modid();

    @interface Comment {
        String[] value();
    }
}
