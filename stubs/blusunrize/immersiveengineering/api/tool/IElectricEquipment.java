// Stand-in for Immersive Engineering's IElectricEquipment (not that mod's code).
package blusunrize.immersiveengineering.api.tool;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IElectricEquipment {
    void onStrike(ItemStack stack, EntityEquipmentSlot slot, EntityLivingBase entity, Map<String, Object> cache, DamageSource source, ElectricSource electricSource);

    class ElectricSource {
        /**
         * Discards the level, which Immersive Engineering's class keeps in a field.
         */
        public ElectricSource(float level) {}
    }
}
