// Stand-in for Forge 1.12's IForgeRegistryEntry (not Forge's code).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            // Renaming allowed here; Forge throws instead.
            registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }
        public final T setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
