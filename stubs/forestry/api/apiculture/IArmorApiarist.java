// Stand-in for Forestry's IArmorApiarist (not that mod's code).
package forestry.api.apiculture;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IArmorApiarist {
    boolean protectEntity(EntityLivingBase entity, ItemStack armor, String cause, boolean doProtect);
}
